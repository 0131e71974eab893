package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.XtreemWithdrawDto
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Captures userId and auth at construction, so every invocation fetches Xtreem withdrawals for
 * that same user and token.
 */
internal class XtreemWithdrawalsFetcher(
    private val userId: String,
    private val auth: String
) : suspend (CoroutineScope) -> Response<List<XtreemWithdrawDto>> {
    override suspend fun invoke(scope: CoroutineScope): Response<List<XtreemWithdrawDto>> {
        // Returns the raw Response without checking it; the caller must test isSuccessful and a
        // null body.
        return RetrofitClient.api.getXtreemWithdrawals(userId, auth)
    }
}
