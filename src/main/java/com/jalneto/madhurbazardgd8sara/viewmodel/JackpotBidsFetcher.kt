package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Loads the user's jackpot bids
internal class JackpotBidsFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<JackpotBidHistoryResponse> {
    /**
     * The scope argument is unused, so the request runs in the caller's coroutine. HTTP error
     * codes come back inside the Response, while network failures throw.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<JackpotBidHistoryResponse> =
        RetrofitClient.api.getJackpotBidByUser(userId, token)
}
