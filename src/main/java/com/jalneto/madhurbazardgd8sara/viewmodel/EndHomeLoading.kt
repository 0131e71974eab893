package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EndHomeLoading(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the loading flag once the initial fetch finishes.
        viewModel.isLoading.value = false
    }
}
