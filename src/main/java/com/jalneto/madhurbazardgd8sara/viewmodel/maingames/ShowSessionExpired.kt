/*
 * Shows a fixed "Session Expired" error dialog and clears the loading flag; it reads no response,
 * so the caller decides when a session has expired.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowSessionExpired(
    private val viewModel: BaseGameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value =
            DialogState(true, "error", "Error", "Session Expired")
        viewModel.isLoading.value = false
    }
}
