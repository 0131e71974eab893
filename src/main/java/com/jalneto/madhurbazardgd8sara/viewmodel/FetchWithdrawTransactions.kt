package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.WithdrawResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

suspend fun fetchWithdrawTransactions(userId: String, auth: String): Response<WithdrawResponse> {
    return RetrofitClient.api.getWithdrawTransactions(userId, auth)
}
