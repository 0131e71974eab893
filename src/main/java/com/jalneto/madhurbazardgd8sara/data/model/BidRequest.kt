/*
 * Carries the body of a bid submission, each property serialized under its own name.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * market falls back to "Main Market" when omitted; totalPoints is passed in, not computed here
 * from bids.
 */
data class BidRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("market") val market: String = "Main Market",
    @SerializedName("gameName") val gameName: String,
    @SerializedName("gameType") val gameType: String,
    @SerializedName("totalPoints") val totalPoints: Int,
    @SerializedName("bids") val bids: List<BidEntry>
)
