package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log

import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

/**
 * Runs on a non-successful fetch response. It logs only the HTTP code; no message is shown to the
 * user, and loading is cleared.
 */
internal class LogGameDetailsApiError(
    private val viewModel: TimeBazarViewModel,
    private val response: Response<List<MarketGameResponse>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(viewModel.TAG, "API Error: ${response.code()}")
        // Yahan loading band karein error aane par
        viewModel.isLoading.value = false
    }
}
