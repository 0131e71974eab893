/*
 * Wraps nullable wallet data read from the JSON key data.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class AddFundWalletResponse(
    val data: AddFundWalletData?
)
