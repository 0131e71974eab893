package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class MarketGamesProcessor(
    private val rawGames: List<MarketGameResponse>,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> List<MarketGameUI> {

    override suspend fun invoke(scope: CoroutineScope): List<MarketGameUI> {
        // Inactive games are dropped before any schedule logic runs. An empty list gives an empty
        // result.
        val activeGames = rawGames.filter { it.isActive }
        // Full English day name such as "Saturday", matched case-insensitively against each
        // weekend entry's day, so the device locale does not change the match.
        val todayDay    = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

        return activeGames
            .map { game ->
                val weekendToday = game.weekends?.firstOrNull {
                    it.day.equals(todayDay, ignoreCase = true)
                }

                var status  = if (game.isOpen) "Running" else "Closed"
                var open    = game.openTime
                var close   = game.closeTime

                // A weekend entry for today overrides the regular schedule
                if (weekendToday != null) {
                    // Today's entry forces "Running" only when both flags are set and keeps the
                    // regular open and close times. Otherwise the game is "Closed" and shows the
                    // entry's times, falling back to the regular ones when they are null.
                    if (weekendToday.isOn && weekendToday.isOpen) {
                        status = "Running"
                    } else {
                        open   = weekendToday.openTime ?: game.openTime
                        close  = weekendToday.closeTime ?: game.closeTime
                        status = "Closed"
                    }
                }

                // Used only as the sort key. An unparseable or null-parsed open time becomes 0,
                // which puts that game first.
                val openTs = try {
                    viewModel.timeFormatter.parse(open)?.time ?: 0L
                } catch (e: Exception) { 0L }

                // The timestamp is paired with each card so the list can be sorted by open time
                // and then dropped.
                Pair(
                    MarketGameUI(
                        nameCaps  = game.gameName.uppercase(),
                        nameSmall = game.gameName,
                        open      = open,
                        close     = close,
                        status    = status,
                        result    = viewModel.calculateResultString(game.gameName)
                    ),
                    openTs
                )
            }
            .sortedBy { it.second }
            .map { it.first }
    }
}
