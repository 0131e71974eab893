package com.jalneto.madhurbazardgd8sara.viewmodel

import unnamed.*
import unnamed.CoroutineReceiver

/**
 * Marks the refresh as started; paired with the closure that clears the flag.
 */
internal class StartRefreshLoading(
    private val model: HomeViewModel
) : suspend (CoroutineReceiver) -> Unit {

    override suspend fun invoke(scope: CoroutineReceiver) {
        model.isLoading.value = true
    }
}
