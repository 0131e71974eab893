/*
 * Wraps one call to RetrofitClient.api.getStarlineResults as a suspend lambda that takes a
 * coroutine scope and returns the Retrofit Response as is.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.StarlineResultHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Loads the starline result history for the given auth header
internal class StarlineResultHistoryRequest(
    private val authHeader: String
) : suspend (CoroutineScope) -> Response<StarlineResultHistoryResponse> {
    /**
     * The scope p1 is ignored; only authHeader is sent.
     */
    override suspend fun invoke(p1: CoroutineScope): Response<StarlineResultHistoryResponse> {
        return RetrofitClient.api.getStarlineResults(authHeader)
    }
}
