/*
 * Gson maps one auto-deposit record into this class, with the JSON key _id filling id.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; amount, status, date and txnId may each be null.
 */
data class AutoDepositDto(
    @SerializedName("_id")
    val id: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("txnId")
    val txnId: String?
)
