package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the loading flag set when the refresh started.
 */
internal class EndRefreshLoading(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.value = false
    }
}
