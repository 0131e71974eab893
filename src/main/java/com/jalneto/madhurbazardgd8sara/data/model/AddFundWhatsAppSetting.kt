/*
 * Holds a WhatsApp number and a mobile number, both as nullable Longs.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundWhatsAppSetting(
    @SerializedName("whatsappnumber")
    val whatsappNumber: Long? = null,
    @SerializedName("mobile")
    val mobile: Long? = null
)
