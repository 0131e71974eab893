package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the loading flag once the payment-detail load ends, success or failure.
 */
class EndQrDetailsLoading(private val model: QrViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { model.isLoading.value = false }
}
