/*
 * Holds WhatsApp and mobile numbers decoded as Long; formatApiContact renders at most their last
 * ten digits.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class HomeWhatsAppSetting(
    @SerializedName("whatsappnumber") val whatsappNumber: Long? = null,
    @SerializedName("mobile") val mobile: Long? = null
)
