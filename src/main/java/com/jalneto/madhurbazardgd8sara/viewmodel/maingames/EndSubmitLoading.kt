/*
 * Clears the view model's loading flag and nothing else; it takes no result or error.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import kotlinx.coroutines.CoroutineScope

internal class EndSubmitLoading(
    private val viewModel: BaseGameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
