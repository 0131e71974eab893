/*
 * Holds a user's status record parsed from JSON by Gson, with each property bound to its JSON key.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except status is nullable, and whatsappNumber reads the key userWhatsappNumber.
 */
data class UserStatusData(
    @SerializedName("status") val status: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("walletBalance") val walletBalance: Double?,
    @SerializedName("betting") val betting: Boolean?,
    @SerializedName("userWhatsappNumber") val whatsappNumber: String?
)
