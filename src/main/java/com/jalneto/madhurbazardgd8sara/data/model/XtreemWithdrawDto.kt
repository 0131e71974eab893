/*
 * Withdrawal record read by Gson where only id, taken from "_id", is declared non-nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * createdAt, transactionId and bankRefId map from snake_case keys, and amount is read as text, not
 * as a number.
 */
data class XtreemWithdrawDto(
    @SerializedName("_id")
    val id: String,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("transaction_id")
    val transactionId: String?,

    @SerializedName("bank_reference_id")
    val bankRefId: String?
)
