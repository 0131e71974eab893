package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.JackpotResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Loads the jackpot results
internal class JackpotHistoryResultsFetcher(
    private val token: String
) : suspend (CoroutineScope) -> Response<JackpotResponse<Unit>> {
    /**
     * Ignores the scope and forwards only the token. A non-2xx reply arrives as an unsuccessful
     * Response rather than an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<JackpotResponse<Unit>> =
        RetrofitClient.api.getJackpotResults(token)
}
