/*
 * Gson body for a withdrawal request with the user id, a whole-number amount, the payment method
 * and an optional UPI id.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * userId is written under the JSON key "id", and upiId stays null unless a caller sets it.
 */
data class WithdrawRequest(

    @SerializedName("id")
    val userId: String,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("payment_method")
    val paymentMethod: String,

    @SerializedName("upi_id")
    val upiId: String? = null
)
