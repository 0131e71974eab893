package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.DepositTransactionItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.DepositHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The day's deposits (bank, manual and auto), newest first; the back icon is the cached lambda of its singletons. */
@Composable
fun DepositHistoryScreen(navController: NavController, viewModel: DepositHistoryViewModel = viewModel()) {
    // Runs once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) { viewModel.loadData() }
    // The header shows the view model's selected date, as day, full English month name and year,
    // whatever the device locale.
    val day = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(viewModel.selectedDate.value.time)
    HistoryFrame("Deposit History", day, navController, ComposableSingletonsDepositHistoryScreen.`lambda$680520990`) {
        // The accent colour is packed into a Long here and unpacked with toULong in
        // DepositHistoryCard; the round trip keeps the same colour bits.
        HistoryList(viewModel.isLoading.value, viewModel.filteredTransactions.value.size, "No deposits found",
            ItemContentLambda(viewModel.filteredTransactions.value, SaraGold.value.toLong()))
    }
}

/** A history screen's frame: back icon, title, the day shown, then the list. */
@Composable
internal fun HistoryFrame(title: String, day: String?, navController: NavController, backIcon: Any, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        // statusBarsPadding keeps the back button and title clear of the system status bar.
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // backIcon must be a composable lambda with no parameters; the cast is unchecked, so a
            // wrong type fails only when it is invoked.
            @Suppress("UNCHECKED_CAST")
            IconButton(onClick = { navController.popBackStack() }, content = backIcon as @Composable () -> Unit)
            Text(title, color = SaraText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // A null day omits the date line entirely.
        day?.let { Text(it, color = SaraMuted, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
        content()
    }
}

/** Loading, the empty state, or [count] rows drawn by a compiled-form item closure (with its key and content-type closures). */
@Composable
internal fun HistoryList(loading: Boolean, count: Int, emptyText: String, rows: Any, key: ((Int) -> Any?)? = null, contentType: (Int) -> Any? = { null }) {
    // Loading wins over empty, and the empty text is chosen only when count is 0; otherwise rows
    // must be able to draw every index below count.
    when {
        loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
        count == 0 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(emptyText, color = SaraMuted, fontSize = 16.sp) }
        else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // With no key, rows are keyed by position. A supplied key must be unique for each
            // index.
            @Suppress("UNCHECKED_CAST")
            items(count, key as ((Int) -> Any)?, contentType, rows as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

/** One row of a history: title and time on the left, amount and status on the right. */
@Composable
internal fun HistoryRow(title: String, time: String, amount: String, status: String, accent: Color, detail: String? = null) {
    // Matching is exact and case-sensitive; any other status, such as one spelled in lower case,
    // gets the amber colour.
    val statusColor = when (status) {
        "Completed", "Success", "Approved", "Win" -> Color(0xFF10B981)
        "Failed", "Rejected", "Loss" -> Color(0xFFEF4444)
        else -> Color(0xFFF59E0B)
    }
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = SaraText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(time, color = SaraMuted, fontSize = 12.sp)
                detail?.let { Text(it, color = SaraMuted, fontSize = 12.sp) }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(amount, color = accent, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
                Text(status, color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** Compiled-form entry (item, packed accent colour, composer, changed), as ItemContentLambda calls it. */
fun DepositHistoryCard(tx: DepositTransactionItem, themeAccent: Long, composer: Composer, changed: Int) {
    // The amount gets a rupee sign prefix; themeAccent carries the packed colour value sent from
    // DepositHistoryScreen.
    @Suppress("UNCHECKED_CAST")
    (@Composable { HistoryRow(tx.type, tx.displayTime, "\u20B9${tx.amount}", tx.status, Color(themeAccent.toULong())) } as (Composer, Int) -> Unit)(composer, changed)
}
