package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class ShowQrDepositError(
    private val model: QrViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    /**
     * Logs and shows the exception message. A null message appears as "null" in both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e(model.TAG, "❌ Error: ${e.message}")
        model.toastMessage.value = "Error: ${e.message}"
    }
}
