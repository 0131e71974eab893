package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.AutoPassDepositResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

suspend fun fetchAutoDeposits(userId: String, auth: String): Response<AutoPassDepositResponse>
{
    return RetrofitClient.api.getPassAutoDeposits(userId, auth)
}
