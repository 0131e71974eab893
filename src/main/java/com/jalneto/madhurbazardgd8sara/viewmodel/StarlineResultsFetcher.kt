/*
 * Wraps the starline result history request as a suspend function value that needs only a token
 * and runs inside a coroutine.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.StarlineResultHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class StarlineResultsFetcher(
    private val token: String
) : suspend (CoroutineScope) -> Response<StarlineResultHistoryResponse> {
    /**
     * Hands back the Retrofit Response without unwrapping it.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<StarlineResultHistoryResponse> {
        return RetrofitClient.api.getStarlineResults(token)
    }
}
