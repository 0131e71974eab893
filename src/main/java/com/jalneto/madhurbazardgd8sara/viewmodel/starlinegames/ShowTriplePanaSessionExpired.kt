package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a session-expired error and clears the loading flag so the submit flow ends instead of
 * leaving a spinner running.
 */
internal class ShowTriplePanaSessionExpired(
    private val viewModel: StarlineTriplePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = "Session Expired")
        viewModel.isLoading.value = false
    }
}
