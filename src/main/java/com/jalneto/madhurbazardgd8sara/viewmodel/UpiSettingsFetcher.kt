package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Fetches UPI settings using the given auth value; the Response is returned unchecked for the
 * caller to test.
 */
class UpiSettingsFetcher(private val auth: String) :
    suspend (CoroutineScope) -> Response<List<AddFundUpiSetting>> {
    override suspend fun invoke(scope: CoroutineScope): Response<List<AddFundUpiSetting>> =
        RetrofitClient.api.getUpiSettings(auth)
}
