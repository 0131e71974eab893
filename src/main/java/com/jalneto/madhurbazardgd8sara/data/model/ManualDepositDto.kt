package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * One manual (QR) deposit; JSON key _id maps to id and amount is text.
 */
data class ManualDepositDto(
    @SerializedName("_id") val id: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("transactionId") val transactionId: String?
)
