package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

// 1. Login Success Trigger
class RunMpinLoginSuccess(
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the closure only forwards to onSuccess, so any threading
     * depends on where it is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Success callback trigger karo
        onSuccess()
    }
}
