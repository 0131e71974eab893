package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.AutoPassDepositResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Captures userId and auth at construction, so every invocation fetches auto pass deposits for
 * that same user and token.
 */
internal class PassAutoDepositsFetcher(
    private val userId: String,
    private val auth: String
) : suspend (CoroutineScope) -> Response<AutoPassDepositResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<AutoPassDepositResponse> {
        // Returns the raw Response without checking it; the caller must test isSuccessful and a
        // null body.
        return RetrofitClient.api.getPassAutoDeposits(userId, auth)
    }
}
