package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a toast for a failed payment request using the exception's message.
 */
internal class ShowImbConnectionError(
    private val context: Context,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, "Connection Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
