/*
 * Fetches one user's wallet data by calling the object like a function, using the ID and token
 * given at construction.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WalletResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

class BidHistoryWalletFetcher(
    private val userId: String,
    private val token: String
) {

    suspend operator fun invoke(): Response<WalletResponse> {
        // Nothing is caught here, so a network exception thrown by this suspend call reaches the
        // caller's coroutine.
        return RetrofitClient.api.getUserWallet(
            userId,
            token
        )
    }
}
