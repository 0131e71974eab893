/*
 * Packages the request for one user's bids as a suspend function value that a coroutine invokes to
 * get the Retrofit Response.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.UserBidsResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The userId and token given here are passed in that order to getUserBids on each call.
 */
internal class UserBidsFetcher(
    private val userId: String,
    private val token: String
) : suspend (CoroutineScope) -> Response<UserBidsResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<UserBidsResponse> {
        return RetrofitClient.api.getUserBids(
            userId,
            token
        )
    }
}
