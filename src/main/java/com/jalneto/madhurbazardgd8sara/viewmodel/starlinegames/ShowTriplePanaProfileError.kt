/*
 * Shows a caught exception in an error dialog on the triple pana view model and clears its loading
 * flag.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowTriplePanaProfileError(
    private val viewModel: StarlineTriplePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception with no message shows the text Error.
        viewModel.dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = e.message ?: "Error")
        viewModel.isLoading.value = false
    }
}
