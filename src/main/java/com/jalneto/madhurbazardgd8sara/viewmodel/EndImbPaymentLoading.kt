package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the loading flag of the given view model.
 */
internal class EndImbPaymentLoading(
    private val viewModel: AddFundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = false
    }
}
