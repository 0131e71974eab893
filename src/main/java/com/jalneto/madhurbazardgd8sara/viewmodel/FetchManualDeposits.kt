package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.ManualDepositDto
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

suspend fun fetchManualDeposits(userId: String, auth: String): Response<List<ManualDepositDto>> {
    return RetrofitClient.api.getManualDeposits(userId, auth)
}
