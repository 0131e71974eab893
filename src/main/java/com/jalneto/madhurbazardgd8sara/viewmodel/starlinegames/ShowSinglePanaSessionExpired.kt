/*
 * Suspend function object that shows a fixed "Session Expired" error dialog on
 * StarlineSinglePanaViewModel and then sets isLoading to false.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

internal class ShowSinglePanaSessionExpired(
    private val viewModel: StarlineSinglePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogState.value = DialogState(true, "error", "Error", "Session Expired")
        viewModel.isLoading.value = false
    }
}
