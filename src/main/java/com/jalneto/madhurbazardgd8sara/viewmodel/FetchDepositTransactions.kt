package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.DepositResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

suspend fun fetchDepositTransactions(userId: String, auth: String): Response<DepositResponse>
{
    return RetrofitClient.api.getDepositTransactions(userId, auth)
}
