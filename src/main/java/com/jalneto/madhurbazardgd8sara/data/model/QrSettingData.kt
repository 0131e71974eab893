/*
 * Gson model of a QR setting; the JSON "_id" fills id, and the QR image and status stay as raw
 * strings.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class QrSettingData(
    @SerializedName("_id")         val id       : String,
    @SerializedName("qrCodeImage") val qrCodeImage : String,
    @SerializedName("status")      val status   : String
)
