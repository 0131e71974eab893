/*
 * Carries a token, a status and a list of DiscountItem entries; each may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class FbmGatewaySetting(
    val usertoken: String?,
    val status: String?,

    @SerializedName("discountAmounts")
    val discountAmounts: List<DiscountItem>?
)
