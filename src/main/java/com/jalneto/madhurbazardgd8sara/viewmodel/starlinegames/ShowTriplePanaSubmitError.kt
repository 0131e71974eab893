/*
 * Shows a failed bid submission's exception message in an error dialog, using Error when the
 * message is null.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowTriplePanaSubmitError(
    private val viewModel: StarlineTriplePanaViewModel,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the profile error callback, this one leaves isLoading unchanged.
        viewModel.dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = e.message ?: "Error")
    }
}
