package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowRegisterError(
    private val model: RegisterViewModel,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given error text is shown as passed, even when it is empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.isSuccess.value = false
        model.dialogMsg.value = errorMessage
    }
}
