package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.XtreemWithdrawDto
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import retrofit2.Response

suspend fun fetchXtreemWithdrawals(userId: String, auth: String): Response<List<XtreemWithdrawDto>> {

    return RetrofitClient.api.getXtreemWithdrawals(userId, auth)

}
