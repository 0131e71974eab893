/*
 * Holds three nullable UPI ids, so any of them may be missing.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class UpiDetails(
    @SerializedName("paytmUpi") val paytmUpi: String?,
    @SerializedName("phonepeUpi") val phonepeUpi: String?,
    @SerializedName("gpayUpi") val gpayUpi: String?
)
