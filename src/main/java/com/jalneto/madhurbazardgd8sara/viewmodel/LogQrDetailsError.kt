package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Logs a failure while loading payment details; returns the Log.e result as an Int.
 */
class LogQrDetailsError(private val model: QrViewModel, private val e: Exception) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = Log.e(model.TAG, "Init Error: ${e.message}")
}
