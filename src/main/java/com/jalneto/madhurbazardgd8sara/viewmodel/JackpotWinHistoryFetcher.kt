package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WinningHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Loads the user's jackpot wins
internal class JackpotWinHistoryFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<WinningHistoryResponse> {
    /**
     * The scope goes unused. Failed connections throw to the awaiting caller, while server error
     * statuses are returned in the Response.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<WinningHistoryResponse> =
        RetrofitClient.api.getJackpotWinHistory(userId, token)
}
