/*
 * A coroutine step that only clears the view model's loading flag, showing no dialog.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import kotlinx.coroutines.CoroutineScope

internal class EndDoublePanaLoading(
    private val model: StarlineDoublePanaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.value = false
    }
}
