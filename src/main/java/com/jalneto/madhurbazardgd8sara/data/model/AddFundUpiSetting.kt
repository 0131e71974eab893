/*
 * Describes one UPI option: id, name, optional payment id and status, mapped from snake_case JSON
 * keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundUpiSetting(
    @SerializedName("_id") val id: String,
    @SerializedName("upi_name") val upiName: String,
    @SerializedName("upi_paymentid") val upiId: String? = null,
    @SerializedName("status") val status: String
)
