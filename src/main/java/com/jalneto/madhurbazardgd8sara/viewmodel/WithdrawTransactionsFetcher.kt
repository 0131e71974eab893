package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WithdrawResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Captures userId and auth at construction, so every invocation fetches withdraw transactions for
 * that same user and token.
 */
internal class WithdrawTransactionsFetcher(
    private val userId: String,
    private val auth: String
) : suspend (CoroutineScope) -> Response<WithdrawResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<WithdrawResponse> {
        // Returns the raw Response without checking it; the caller must test isSuccessful and a
        // null body.
        return RetrofitClient.api.getWithdrawTransactions(userId, auth)
    }
}
