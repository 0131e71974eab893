/*
 * Gson reply holding withdrawal transactions.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each array element maps to a WithdrawTransactionDto.
 */
data class WithdrawHistoryResponse(
    @SerializedName("transactions")
    val transactions: List<WithdrawTransactionDto>
)
