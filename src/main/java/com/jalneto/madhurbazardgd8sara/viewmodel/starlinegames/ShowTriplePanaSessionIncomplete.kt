/*
 * Puts up an error dialog on the triple pana view model saying the session is incomplete and
 * asking for a new login, then clears loading so the screen stops waiting.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowTriplePanaSessionIncomplete(
    private val viewModel: StarlineTriplePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = DialogState(
            visible = true,
            type = "error",
            title = "Error",
            message = "Session incomplete. Please login again."
        )
        viewModel.isLoading.value = false
    }
}
