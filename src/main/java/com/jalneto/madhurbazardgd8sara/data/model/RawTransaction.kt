package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of AllTransactionsResponse; only the id is kept.
 */
data class RawTransaction(
    @SerializedName("_id") val id: String?
)
