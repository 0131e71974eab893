package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.GeneralSettings
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Fetches general settings using the given auth value; the Response is returned unchecked for the
 * caller to test.
 */
class GeneralSettingsFetcher(private val auth: String) :
    suspend (CoroutineScope) -> Response<List<GeneralSettings>> {
    override suspend fun invoke(scope: CoroutineScope): Response<List<GeneralSettings>> =
        RetrofitClient.api.getGeneralSettings(auth)
}
