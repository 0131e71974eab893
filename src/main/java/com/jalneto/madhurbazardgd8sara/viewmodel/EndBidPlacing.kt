package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Only resets isPlacingBid, whatever the outcome.
 */
internal class EndBidPlacing(
    private val viewModel: TimeBazarViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isPlacingBid.value = false
    }
}
