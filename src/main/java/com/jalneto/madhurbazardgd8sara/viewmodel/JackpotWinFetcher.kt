/*
 * Packages the jackpot win history request for one user as a suspend function value that callers
 * invoke from a coroutine.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WinningHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Both strings are captured at construction and sent on every invoke.
 */
internal class JackpotWinFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<WinningHistoryResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<WinningHistoryResponse> {
        return RetrofitClient.api.getJackpotWinHistory(userId, token)
    }
}
