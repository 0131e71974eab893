/*
 * One withdrawal record as Gson reads it; amount comes as text, and time and date may be missing
 * or null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class WithdrawTransactionDto(

    // API se "_id" aa raha hai
    @SerializedName("_id")
    val id: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("time")
    val time: String?,

    @SerializedName("date")
    val date: String?
)
