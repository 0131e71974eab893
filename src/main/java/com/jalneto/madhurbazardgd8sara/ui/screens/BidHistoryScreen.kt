package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.BidItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.BidHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The day's main-market bids, newest first, with the wallet balance and the All/Open/Close/Other tabs the view model filters by. */
@Composable
fun BidHistoryScreen(navController: NavController, viewModel: BidHistoryViewModel = viewModel()) {
    LaunchedEffect(Unit) { viewModel.loadData() }
    val list = viewModel.filteredBids.value
    val day = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(viewModel.selectedDate.value.time)
    HistoryFrame("Bid History", day, navController, @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }) {
        Text("Wallet Balance: \u20B9%.2f".format(viewModel.walletBalance.value), color = SaraText, fontWeight = FontWeight.Bold, fontSize = 16.sp,
            modifier = Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (tab in listOf("All", "Open", "Close", "Other")) {
                val active = viewModel.activeTab.value == tab
                Text(tab, color = if (active) Color.White else SaraText, fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(if (active) SaraGold else Color.White, RoundedCornerShape(16.dp))
                        .clickable { viewModel.setTab(tab) }.padding(horizontal = 14.dp, vertical = 6.dp))
            }
        }
        HistoryList(
            viewModel.isLoading.value, list.size, "No bids found",
            BidHistoryRows(list, SaraGold.value.toLong()),
            // The key and content-type closures take Java's Function1 (kotlin.jvm.functions), which Kotlin types apart from its own function types.
            BidHistoryKeyAt(
                { b: Any? -> (b as BidItem).id ?: b.hashCode() } as kotlin.jvm.functions.Function1<Any?, Any?>, list) as (Int) -> Any?,
            BidHistoryContentTypeAt(
                BidHistoryNullContentType as kotlin.jvm.functions.Function1<Any?, Any?>, list) as (Int) -> Any?,
        )
    }
}

/** Compiled-form entry (bid, packed accent colour, composer, changed), as the item closure calls it: market and time, digit and game type, points and session. */
fun ModernBidCard(bid: BidItem, themeAccent: Long, composer: Composer, changed: Int) {
    val session = if (bid.open == true) "Open" else if (bid.close == true) "Close" else "-"
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        HistoryRow(bid.gameName ?: "", bid.time ?: "", "\u20B9${bid.points ?: 0}", session, Color(themeAccent.toULong()),
            "Digit ${bid.digit ?: ""} \u00B7 ${bid.gameType ?: ""}")
    } as (Composer, Int) -> Unit)(composer, changed)
}
