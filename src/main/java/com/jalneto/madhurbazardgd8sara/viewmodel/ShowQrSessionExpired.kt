package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowQrSessionExpired(
    private val model: QrViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only sets the toast text for an expired session.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.toastMessage.value = "Session Expired."
    }
}
