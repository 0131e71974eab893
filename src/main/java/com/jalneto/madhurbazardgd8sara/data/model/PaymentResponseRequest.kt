/*
 * Request body of five strings that Gson writes under JSON keys matching their property names:
 * amount, token, comments, txnId and requestType.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class PaymentResponseRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("token") val token: String,
    @SerializedName("comments") val comments: String,
    @SerializedName("txnId") val txnId: String,
    @SerializedName("requestType") val requestType: String
)
