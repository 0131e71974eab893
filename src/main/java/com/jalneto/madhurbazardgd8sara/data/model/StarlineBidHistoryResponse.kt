package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * StarlineBidHistoryResponse - Handles API responses with different property names
 */
data class StarlineBidHistoryResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean? = null,
    // Try different possible property names for bids array
    @SerializedName("bids") val bids: List<StarlineBidItem>? = null,
    @SerializedName("starLineBids") val starLineBids: List<StarlineBidItem>? = null,
    @SerializedName("data") val data: List<StarlineBidItem>? = null
) {
    /**
     * Get bids from whichever property contains them
     */
    fun resolvedBids(): List<StarlineBidItem> {
        // Order sets precedence: the first non-empty list wins, even if a later one also has
        // items.
        return when {
            // An empty "bids" array falls through, so a non-empty "data" list is still used.
            !bids.isNullOrEmpty() -> bids
            !starLineBids.isNullOrEmpty() -> starLineBids
            !data.isNullOrEmpty() -> data
            else -> emptyList()
        }
    }
}
