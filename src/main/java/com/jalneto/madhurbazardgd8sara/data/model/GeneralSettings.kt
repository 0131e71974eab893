/*
 * Holds general settings decoded by Gson, where each @SerializedName key names the JSON field that
 * fills the property.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Any? rate fields take whatever JSON type the server sends. With Gson's default handling, a
 * number arrives as Double and text as String, so callers must check the type before comparing.
 */
data class GeneralSettings(
    @SerializedName("min_deposite_rate") val minDepositeRate: Any? = null,
    @SerializedName("max_deposite_rate") val maxDepositeRate: Any? = null,
    @SerializedName("whatsapp_deposit_option") val whatsappDepositOption: String?,
    @SerializedName("notice") val notice: String?,
    @SerializedName("min_withdrawal_rate") val minWithdrawalRate: Any? = null,
    @SerializedName("max_withdrawal_rate") val maxWithdrawalRate: Any? = null,
    @SerializedName("withdraw_timings") val withdrawTimings: String? = null,
    @SerializedName("whatsappnumber") val whatsappNumber: String? = "",
    @SerializedName("min_batting_rate") val minBattingRate: Int? = 0 ,
    @SerializedName("max_batting_rate") val maxBattingRate: Int? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("upi_id") val upiId: String? = null,
    @SerializedName("name") val name: String? = null
)
