/*
 * Fetches one user's bid history by calling the object like a function, passing the user ID and
 * token that were fixed when it was built.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.BidHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

class BidHistoryBidsFetcher(
    private val userId: String,
    private val token: String
) {

    suspend operator fun invoke(): Response<BidHistoryResponse> {
        // Hands back the Retrofit Response as is, so callers must check isSuccessful and the body
        // themselves.
        return RetrofitClient.api.getBidHistory(
            userId,
            token
        )
    }
}
