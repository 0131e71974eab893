/*
 * Gson reads the mainMarketBids array into bids.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * bids is null when that key is absent.
 */
data class BidHistoryResponse(
    @SerializedName("mainMarketBids")
    val bids: List<BidItem>?
)
