package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Resets the loading flag. */
internal class EndLoginLoading(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the loading flag is reset here. Success and the dialog message are left as they were.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
