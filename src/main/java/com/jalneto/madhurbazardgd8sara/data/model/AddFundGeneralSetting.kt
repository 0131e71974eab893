/*
 * Holds deposit limits, a WhatsApp deposit option and a notice, all as nullable strings read from
 * snake_case JSON keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundGeneralSetting(
    @SerializedName("min_deposite_rate") val minDepositeRate: String?,
    @SerializedName("max_deposite_rate") val maxDepositeRate: String?,
    @SerializedName("whatsapp_deposit_option") val whatsappDepositOption: String?,
    @SerializedName("notice") val notice: String?
)
