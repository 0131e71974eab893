package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.StarlineResultHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

    /**
     * Suspend lambda that takes a coroutine scope and ignores it, fetching starline result history
     * with the captured token.
     */
    internal class StarlineResultHistoryFetcher(
        private val token: String
    ) : suspend (CoroutineScope) -> Response<StarlineResultHistoryResponse> {

        override suspend fun invoke(scope: CoroutineScope): Response<StarlineResultHistoryResponse> {
            return RetrofitClient.api.getStarlineResults(token)
        }
    }
