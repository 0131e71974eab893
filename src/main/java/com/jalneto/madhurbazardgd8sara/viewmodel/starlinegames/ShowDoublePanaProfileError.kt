/*
 * Shows the caught exception's message in an error dialog, with "Error" as the fallback when the
 * message is null, and clears the loading flag.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowDoublePanaProfileError(
    private val model: StarlineDoublePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.dialogState.value = DialogState(
            true, "error", "Error", e.message ?: "Error"
        )
        model.isLoading.value = false
    }
}
