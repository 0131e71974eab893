package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when no matching game is found. It sets a user-facing message and ends loading.
 */
internal class ShowGameNotFound(
    private val viewModel: TimeBazarViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(viewModel.TAG, "❌ Game NOT Found")
        viewModel.bidMessage.value = "Game Data Not Found"
        // Error aane par loading band karein
        viewModel.isLoading.value = false
    }
}
