package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GameBidItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.GameResultsViewModel

/** The day's bids of every market with the result the view model matches to each (Win with its amount, Loss, Pending), filtered All/Win/Loss. */
@Composable
fun GameResultsScreen(navController: NavController, viewModel: GameResultsViewModel = viewModel()) {
    LaunchedEffect(Unit) { viewModel.loadData() }
    val list = viewModel.finalResults.value
    HistoryFrame("Game Results", viewModel.getDisplayDate(), navController, ComposableSingletonsGameResultsScreen.backIcon) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((label, type) in listOf("All" to "all", "Win" to "win", "Loss" to "loss")) {
                val active = viewModel.filterType.value == type
                Text(label, color = if (active) Color.White else SaraText, fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(if (active) SaraGold else Color.White, RoundedCornerShape(16.dp))
                        .clickable { viewModel.setFilter(type) }.padding(horizontal = 14.dp, vertical = 6.dp))
            }
        }
        if (!viewModel.isLoading.value && list.isEmpty()) LazyColumn { item(content = ComposableSingletonsGameResultsScreen.emptyHistoryItem) }
        else HistoryList(
            viewModel.isLoading.value, list.size, "",
            GameResultsRows(list, SaraGold.value.toLong()),
            GameResultsKeyAt({ (it as GameBidItem).bidId ?: it.hashCode() }, list),
            GameResultsContentTypeAt(
                GameResultsNullContentType, list),
        )
    }
}

/** Compiled-form entry (item, packed accent colour, composer, changed), as the item closure calls it: game, market and type, digit and points, result. */
fun ModernResultCard(item: GameBidItem, themeAccent: Long, composer: Composer, changed: Int) {
    val amount = if (item.result == "Win") "+ \u20B9%.2f".format(item.winningAmount ?: 0.0) else "\u20B9${item.points ?: 0}"
    val kind = listOfNotNull(item.marketName, item.gameType, item.sessionType?.takeIf { it.isNotEmpty() }).joinToString(" \u00B7 ")
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        HistoryRow(item.gameName ?: "", kind, amount, item.result ?: "Pending", Color(themeAccent.toULong()), "Digit ${item.digit ?: ""}")
    } as (Composer, Int) -> Unit)(composer, changed)
}
