/*
 * Opens the profile dialog and ends the loading state on the shared view model when run as a
 * coroutine step.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import kotlinx.coroutines.CoroutineScope

internal class AskDoublePanaProfile(
    private val model: StarlineDoublePanaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showProfileDialog.value = true
        model.isLoading.value = false
    }
}
