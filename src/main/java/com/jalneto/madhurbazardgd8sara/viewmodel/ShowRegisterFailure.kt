package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.RegisterResponse
import kotlinx.coroutines.CoroutineScope

internal class ShowRegisterFailure(
    private val model: RegisterViewModel,
    private val body: RegisterResponse?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failure with a body: the server's message is shown, and a null body or message gives a
        // generic text.
        model.isSuccess.value = false
        model.dialogMsg.value = body?.message ?: "Something went wrong"
    }
}
