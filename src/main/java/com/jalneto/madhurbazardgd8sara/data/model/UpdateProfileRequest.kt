/*
 * Request body for a profile update, serialized by Gson under the listed keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * userId and userName are required, while name and email default to null.
 */
data class UpdateProfileRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null
)
