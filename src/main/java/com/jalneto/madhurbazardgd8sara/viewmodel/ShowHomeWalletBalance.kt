package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Publishes an already fetched wallet balance to the view model state.
 */
internal class ShowHomeWalletBalance(
    private val model: HomeViewModel,
    private val bal: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.userBalance.value = bal
    }
}
