/*
 * Shows an error dialog built from a caught exception, using its message or "Unknown Error" when
 * the message is null; only dialogState is written.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowSubmitError(
    private val viewModel: BaseGameViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value =
            DialogState(true, "error", "Error", e.message ?: "Unknown Error")
    }
}
