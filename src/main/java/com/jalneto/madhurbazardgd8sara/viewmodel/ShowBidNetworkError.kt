package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on any exception during the bid call and shows a generic connectivity message.
 */
internal class ShowBidNetworkError(
    private val viewModel: TimeBazarViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(viewModel.TAG, "Network Error: ${e.message}")
        viewModel.isBidSuccess.value = false
        viewModel.bidMessage.value = "Internet Connection Error"
    }
}
