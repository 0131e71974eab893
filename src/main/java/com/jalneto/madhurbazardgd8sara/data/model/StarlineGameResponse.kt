package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * API Response model for Starline games list
 */
data class StarlineGameResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<StarlineGame>?
)
