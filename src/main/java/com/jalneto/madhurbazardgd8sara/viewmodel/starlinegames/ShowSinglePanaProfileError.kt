/*
 * Suspend function object that shows an error dialog with the exception's message on
 * StarlineSinglePanaViewModel and sets isLoading to false.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

internal class ShowSinglePanaProfileError(
    private val viewModel: StarlineSinglePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null exception message falls back to the text "Error".
        viewModel.dialogState.value = DialogState(true, "error", "Error", e.message ?: "Error")
        viewModel.isLoading.value = false
    }
}
