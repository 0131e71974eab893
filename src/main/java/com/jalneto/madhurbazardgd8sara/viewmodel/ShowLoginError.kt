package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Applies an error message from a failed login. */
internal class ShowLoginError(
    private val viewModel: LoginViewModel,
    private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The error text is shown as given, with no prefix, and the success flag is cleared first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSuccess.value = false; viewModel.dialogMsg.value = errorMessage
    }
}
