package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * MPIN sync body; both fields are required.
 */
data class SetMpinRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("mpin") val mpin: String
)
