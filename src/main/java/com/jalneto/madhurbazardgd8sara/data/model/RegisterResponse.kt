package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Either status or success may carry the outcome, so both are nullable; token and user are absent
 * on failure.
 */
data class RegisterResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("user") val user: LoginUser?
)
