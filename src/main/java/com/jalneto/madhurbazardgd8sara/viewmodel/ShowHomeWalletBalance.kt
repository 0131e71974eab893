package com.jalneto.madhurbazardgd8sara.viewmodel

import unnamed.*
import unnamed.CoroutineReceiver

/**
 * Publishes an already fetched wallet balance to the view model state.
 */
internal class ShowHomeWalletBalance(
    private val model: HomeViewModel,
    private val bal: Double
) : suspend (CoroutineReceiver) -> Unit {

    override suspend fun invoke(scope: CoroutineReceiver) {
        model.userBalance.value = bal
    }
}
