package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the loading flag before the deposit submission request runs.
 */
class StartQrDepositLoading(private val model: QrViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { model.isLoading.value = true }
}
