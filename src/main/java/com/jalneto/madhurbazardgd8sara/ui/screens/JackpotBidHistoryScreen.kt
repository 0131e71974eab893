package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidHistoryItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusOrange
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.viewmodel.JackpotBidHistoryViewModel
import java.util.Calendar

/** The user's jackpot bids of one day (IST), each as pending, won or lost, five at a time as the list scrolls. */
@Composable
fun JackpotBidHistoryScreen(navController: NavController, vm: JackpotBidHistoryViewModel = viewModel()) {
    val bids = vm.finalBids.value
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraGold).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsJackpotBidHistoryScreen.backIcon)
            Text("Jackpot Bid History", color = saraText, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { vm.setDate(shifted(vm.selectedDate.value, -1)) }) { Text("‹", color = saraText, fontSize = 20.sp) }
            Text(vm.displayDate, color = saraText, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = { vm.setDate(shifted(vm.selectedDate.value, 1)) }) { Text("›", color = saraText, fontSize = 20.sp) }
        }
        Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("all" to "All", "win" to "Win", "loss" to "Loss").forEach { (type, label) ->
                FilterChip(vm.filterType.value == type, onClick = { vm.setFilter(type) }, label = { Text(label) })
            }
        }
        Box(Modifier.fillMaxSize().padding(12.dp)) {
            when {
                vm.isLoading.value -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = SaraGold)
                vm.errorMsg.value != null -> Text(vm.errorMsg.value!!, color = StatusRed, modifier = Modifier.align(Alignment.Center))
                bids.isEmpty() -> Text("No bids on this day", color = SaraMuted, modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(bids) { index, bid ->
                        JackpotBidCard(bid)
                        if (index == bids.lastIndex) LaunchedEffect(bids.size) { vm.loadNextPage() }
                    }
                }
            }
        }
    }
}

private fun shifted(day: Calendar, days: Int): Calendar = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }

@Composable
private fun JackpotBidCard(bid: JackpotBidHistoryItem) {
    val resultColor = when (bid.result) { "Win" -> StatusGreen; "Loss" -> StatusRed; else -> StatusOrange }
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(bid.gameName ?: "-", color = saraText, fontWeight = FontWeight.Bold)
                Text("Jodi ${bid.digit ?: "-"}", color = saraText)
                Text("${bid.points ?: 0} points · ${bid.open_time ?: ""}", color = SaraMuted, fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(bid.result ?: "Pending", color = resultColor, fontWeight = FontWeight.Bold)
                if (bid.result == "Win") Text("₹ ${(bid.winningAmount ?: 0.0).toInt()}", color = StatusGreen, fontSize = 12.sp)
                else if (bid.declared && !bid.resultDigit.isNullOrEmpty()) Text("Result ${bid.resultDigit}", color = SaraMuted, fontSize = 12.sp)
            }
        }
    }
}
