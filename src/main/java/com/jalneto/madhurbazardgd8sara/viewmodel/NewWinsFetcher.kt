/*
 * Packages the user's winning history request, made through getnewWinningHistory, as a suspend
 * function value run from a coroutine.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WinningHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class NewWinsFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<WinningHistoryResponse> {
    /**
     * Returns the Retrofit Response as is; reading its status and body is left to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<WinningHistoryResponse> {
        return RetrofitClient.api.getnewWinningHistory(userId, token)
    }
}
