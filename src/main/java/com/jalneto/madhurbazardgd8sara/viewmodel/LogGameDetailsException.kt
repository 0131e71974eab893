package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the fetch throws. It logs the exception message and clears loading so the screen does
 * not stay stuck.
 */
internal class LogGameDetailsException(
    private val viewModel: TimeBazarViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(viewModel.TAG, "Exception: ${e.message}")
        // Yahan loading band karein exception aane par
        viewModel.isLoading.value = false
    }
}
