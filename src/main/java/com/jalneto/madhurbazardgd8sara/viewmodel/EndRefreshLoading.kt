package com.jalneto.madhurbazardgd8sara.viewmodel

import unnamed.*
import unnamed.CoroutineReceiver

/**
 * Clears the loading flag set when the refresh started.
 */
internal class EndRefreshLoading(
    private val model: HomeViewModel
) : suspend (CoroutineReceiver) -> Unit {

    override suspend fun invoke(scope: CoroutineReceiver) {
        model.isLoading.value = false
    }
}
