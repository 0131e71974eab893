package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when no session is available. It reports expiry and releases the placing flag.
 */
internal class ShowBidSessionExpired(
    private val viewModel: TimeBazarViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bidMessage.value = "Session Expired. Login Again."
        viewModel.isPlacingBid.value = false
    }
}
