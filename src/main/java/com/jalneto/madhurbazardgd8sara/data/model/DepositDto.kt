/*
 * Maps one deposit record from JSON, where "_id" fills the required id, and amount, status, date,
 * displayType and isDebit are nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class DepositDto(
    @SerializedName("_id") val id: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("displayType") val displayType: String? = null,
    @SerializedName("isDebit") val isDebit: Boolean? = null
)
