/*
 * Wallet payload that may carry the amount under any of three nullable JSON keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("walletBalance") val walletBalance: Double?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("amount") val amount: Double?
)
