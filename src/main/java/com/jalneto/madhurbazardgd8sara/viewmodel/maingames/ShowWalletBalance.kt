/*
 * Publishes a wallet balance to the view model's state, overwriting the previous value; it does no
 * checks.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import kotlinx.coroutines.CoroutineScope

internal class ShowWalletBalance(
    private val viewModel: BaseGameViewModel,
    private val bal: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.walletBalance.value = bal
    }
}
