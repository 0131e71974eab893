package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.RegisterResponse
import kotlinx.coroutines.CoroutineScope

internal class ShowRegisterSuccess(
    private val model: RegisterViewModel,
    private val body: RegisterResponse?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The success flag is set before the message, and a null body or message falls back to
        // fixed text.
        model.isSuccess.value = true
        model.dialogMsg.value = body?.message ?: "Registration Successful"
    }
}
