/*
 * Wraps one call to RetrofitClient.api.getJackpotResults as a suspend lambda that takes a
 * coroutine scope and returns the Retrofit Response as is.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.JackpotResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Loads the jackpot result history for the given auth header
internal class JackpotResultHistoryRequest(
    private val auth: String
) : suspend (CoroutineScope) -> Response<JackpotResponse<Unit>> {
    /**
     * The scope p1 is ignored; only auth is passed on.
     */
    override suspend fun invoke(p1: CoroutineScope): Response<JackpotResponse<Unit>> {
        return RetrofitClient.api.getJackpotResults(auth)
    }
}
