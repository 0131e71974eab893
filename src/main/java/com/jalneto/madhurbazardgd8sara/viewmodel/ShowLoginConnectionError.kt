package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Applies an exception thrown during the login call. */
internal class ShowLoginConnectionError(
    private val viewModel: LoginViewModel,
    private val e: Exception,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The exception's localized message follows a "Connection Error" prefix. A null message shows
     * as the text "null".
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSuccess.value = false; viewModel.dialogMsg.value = "Connection Error: ${e.localizedMessage}"
    }
}
