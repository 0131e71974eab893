/*
 * Wraps a bid history reply, taking the bid list from whichever of the jackpotBids, bids or data
 * keys is present.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class JackpotBidHistoryResponse(
    val status: Boolean = false,
    val success: Boolean = false,
    val message: String? = null,
    @SerializedName(value = "jackpotBids", alternate = ["bids", "data"])
    val bids: List<JackpotBidHistoryItem>? = emptyList()
)
