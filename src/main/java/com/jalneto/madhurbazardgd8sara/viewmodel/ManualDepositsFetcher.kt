package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.ManualDepositDto
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Captures userId and auth at construction, so every invocation fetches manual deposits for that
 * same user and token.
 */
internal class ManualDepositsFetcher(
    private val userId: String,
    private val auth: String
) : suspend (CoroutineScope) -> Response<List<ManualDepositDto>> {
    override suspend fun invoke(scope: CoroutineScope): Response<List<ManualDepositDto>> {
        // Returns the raw Response without checking it; the caller must test isSuccessful and a
        // null body.
        return RetrofitClient.api.getManualDeposits(userId, auth)
    }
}
