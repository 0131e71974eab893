package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import kotlinx.coroutines.CoroutineScope

internal class ApplySessionOptions(
    private val viewModel: BaseGameViewModel,
    private val newOptions: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list is cleared before the new options are added, so repeated calls never accumulate
        // duplicates.
        viewModel.sessionOptions.clear()
        viewModel.sessionOptions.addAll(newOptions)
        // Fall back to the first option when the selected session is no longer offered
        if (viewModel.sessionOptions.isNotEmpty() && !viewModel.sessionOptions.contains(viewModel.gameSession.value)) {
            viewModel.gameSession.value = viewModel.sessionOptions.first()
        }
    }
}
