/*
 * Wraps the jackpot results request as a suspend function value, so callers holding only a token
 * can run it inside a coroutine.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.JackpotResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class JackpotResultsFetcher(
    private val token: String
) : suspend (CoroutineScope) -> Response<JackpotResponse<Unit>> {
    /**
     * Returns the Retrofit Response unchanged, leaving status and body checks to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<JackpotResponse<Unit>> {
        return RetrofitClient.api.getJackpotResults(token)
    }
}
