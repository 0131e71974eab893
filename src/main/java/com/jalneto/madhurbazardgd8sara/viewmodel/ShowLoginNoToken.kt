package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.LoginResponse
import kotlinx.coroutines.CoroutineScope

/** Applies a non-successful login response. */
internal class ShowLoginNoToken(
    private val viewModel: LoginViewModel,
    private val body: LoginResponse?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Success is cleared before the message is set. A null body or null message falls back to the
     * fixed "Login Failed: No Token" text.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSuccess.value = false; viewModel.dialogMsg.value = body?.message ?: "Login Failed: No Token"
    }
}
