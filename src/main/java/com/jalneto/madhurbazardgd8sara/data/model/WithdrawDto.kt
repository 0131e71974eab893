/*
 * Gson model for one withdrawal, with amount, status, date and time as nullable strings.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without this constructor, so displayType's null default applies only when
 * built in Kotlin.
 */
data class WithdrawDto(
    @SerializedName("_id")
    val id: String,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("displayType")
    val displayType: String? = null
)
