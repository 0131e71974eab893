package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import kotlinx.coroutines.CoroutineScope

internal class AskForProfile(
    private val viewModel: BaseGameViewModel,
    private val gameTypeApiCode: String
) : suspend (CoroutineScope) -> Unit {

    // Remembers the game type and asks for the profile before the bids are sent
    override suspend fun invoke(scope: CoroutineScope) {
        // Kept so the profile update can resume submission with the same game type.
        viewModel.pendingGameType = gameTypeApiCode
        viewModel.showProfileDialog.value = true
        viewModel.isLoading.value       = false
    }
}
