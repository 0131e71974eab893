package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the loading flag before the payment-detail requests start; it stays true until the matching
 * reset.
 */
class StartQrDetailsLoading(private val model: QrViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { model.isLoading.value = true }
}
