package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowRegisterConnectionError(
    private val model: RegisterViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always shows the same fixed message, whatever the failure's cause.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.isSuccess.value = false
        model.dialogMsg.value = "Connection Error. Check Internet."
    }
}
