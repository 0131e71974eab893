/*
 * Shows an error dialog with the exception's message, or "Update Error" when it has none, and
 * clears the loading flag so the screen is usable again.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowProfileUpdateError(
    private val viewModel: BaseGameViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value =
            DialogState(true, "error", "Error", e.message ?: "Update Error")

        viewModel.isLoading.value = false
    }
}
