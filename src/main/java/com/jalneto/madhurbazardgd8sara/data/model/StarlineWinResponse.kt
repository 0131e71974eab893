package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response for Starline win history.
 */
data class StarlineWinResponse(
    val success: Boolean,
    val message: String?,
    val totalWins: Int?,
    @SerializedName("data")
    val data: List<StarlineWinItem>?
)
