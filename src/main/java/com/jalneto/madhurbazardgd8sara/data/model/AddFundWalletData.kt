/*
 * Holds a nullable wallet balance as a Double from the walletBalance key.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class AddFundWalletData(
    @SerializedName("walletBalance") val walletBalance: Double?
)
