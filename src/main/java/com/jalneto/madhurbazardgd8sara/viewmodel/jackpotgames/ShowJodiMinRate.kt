package com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames

import kotlinx.coroutines.CoroutineScope

// Publishes the fetched minimum bet to the view model's settings state.
internal class ShowJodiMinRate(
    private val model: JackpotJodiViewModel,
    private val minBet: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a coroutine body; the scope goes unused, and the minimum bet is copied over whenever
     * invoked.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.settingsMinRate.value = minBet
    }
}
