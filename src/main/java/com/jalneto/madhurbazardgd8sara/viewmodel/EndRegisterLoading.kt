package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EndRegisterLoading(
    private val model: RegisterViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only clears loading; the success flag and message keep their values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.value = false
    }
}
