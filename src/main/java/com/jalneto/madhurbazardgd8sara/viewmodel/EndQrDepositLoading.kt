package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class EndQrDepositLoading(
    private val model: QrViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only clears the loading flag on QrViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoading.value = false
    }
}
