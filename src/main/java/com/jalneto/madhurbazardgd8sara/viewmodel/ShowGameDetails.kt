package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a found game to the view model: sets the market data and processed game list before
 * clearing the loading flag.
 */
internal class ShowGameDetails(
    private val viewModel: TimeBazarViewModel,
    private val selectedGame: MarketGameResponse,
    private val processedList: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.marketData.value = selectedGame
        viewModel.finalGameList.value = processedList
        viewModel.isLoading.value = false
    }
}
