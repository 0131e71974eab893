/*
 * Wallet reply with the balance nested in data, or at top level as walletBalance (directBalance)
 * or amount.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("data") val data: WalletData?,
    @SerializedName("walletBalance") val directBalance: Double?,
    @SerializedName("amount") val amount: Double?
)
