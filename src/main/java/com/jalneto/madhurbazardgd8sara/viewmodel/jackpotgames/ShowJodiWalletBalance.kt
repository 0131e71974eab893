package com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames

import kotlinx.coroutines.CoroutineScope

// Publishes the fetched wallet balance to the view model's state.
internal class ShowJodiWalletBalance(
    private val model: JackpotJodiViewModel,
    private val bal: Double
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; each invocation overwrites the published balance with the
     * captured value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.walletBalance.value = bal
    }
}
