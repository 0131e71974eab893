/*
 * Pairs a success flag with a nullable list of QR setting entries.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundQrSettingResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<QrSettingData>?
)
