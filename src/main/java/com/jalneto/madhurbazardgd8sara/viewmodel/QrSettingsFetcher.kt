package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.AddFundQrSettingResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Fetches QR settings using the given auth value; the Response is returned unchecked for the
 * caller to test.
 */
class QrSettingsFetcher(private val auth: String) :
    suspend (CoroutineScope) -> Response<AddFundQrSettingResponse> {
    override suspend fun invoke(scope: CoroutineScope): Response<AddFundQrSettingResponse> =
        RetrofitClient.api.getQrSettings(auth)
}
