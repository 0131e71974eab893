/*
 * Pairs a phone number with a new password as a request body.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("newPassword") val newPassword: String
)
