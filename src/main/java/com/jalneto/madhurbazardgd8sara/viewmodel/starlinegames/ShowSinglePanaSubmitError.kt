/*
 * Suspend function object that shows an error dialog with the exception's message on
 * StarlineSinglePanaViewModel, or "Error" when that message is null.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

internal class ShowSinglePanaSubmitError(
    private val viewModel: StarlineSinglePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = DialogState(true, "error", "Error", e.message ?: "Error")
    }
}
