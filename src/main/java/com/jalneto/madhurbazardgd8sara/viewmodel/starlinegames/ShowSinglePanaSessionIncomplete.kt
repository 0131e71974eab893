/*
 * Shows an error dialog telling the user the session is incomplete and to log in again, then
 * clears the single pana view model's loading flag.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

internal class ShowSinglePanaSessionIncomplete(
    private val viewModel: StarlineSinglePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = DialogState(
            true, "error", "Error", "Session incomplete. Please login again."
        )
        viewModel.isLoading.value = false
    }
}
