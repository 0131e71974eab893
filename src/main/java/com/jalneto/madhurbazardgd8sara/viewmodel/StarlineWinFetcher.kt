/*
 * Packages the starline win history request for one user as a suspend function value invoked from
 * a coroutine.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.StarlineWinResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Implementing the suspend function type lets an instance be passed wherever that function shape
 * is expected.
 */
internal class StarlineWinFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<StarlineWinResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<StarlineWinResponse> {
        return RetrofitClient.api.getStarlineWinHistory(userId, token)
    }
}
