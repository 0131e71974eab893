/*
 * Puts the exception's message, or "Error" when that is null, into an error dialog; this step sets
 * only the dialog state and leaves the loading flag as it is.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowDoublePanaSubmitError(
    private val model: StarlineDoublePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.dialogState.value = DialogState(
            true, "error", "Error", e.message ?: "Error"
        )
    }
}
