/*
 * Gson wrapper for a "transactions" array of WithdrawDto; the list itself may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class WithdrawResponse(
    @SerializedName("transactions")
    val transactions: List<WithdrawDto>?
)
