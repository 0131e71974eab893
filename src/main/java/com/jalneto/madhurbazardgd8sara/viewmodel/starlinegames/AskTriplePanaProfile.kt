/*
 * Suspend callback that opens the triple pana view model's profile dialog and clears its loading
 * flag, ignoring the scope.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import kotlinx.coroutines.CoroutineScope

internal class AskTriplePanaProfile(
    private val viewModel: StarlineTriplePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showProfileDialog.value = true
        viewModel.isLoading.value = false
    }
}
