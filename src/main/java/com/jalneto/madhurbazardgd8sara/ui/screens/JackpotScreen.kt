package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
import com.jalneto.madhurbazardgd8sara.viewmodel.JackpotViewModel
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The text colour of the jackpot screen's bar and cards. */
val JackpotTextDark = Color(0xFF1A1A1A)

/** The jackpot markets in a grid with today's jodi; an open market opens its jodi game, a closed one says so. */
@Suppress("UNCHECKED_CAST")
@Composable
fun JackpotScreen(navController: NavController, vm: JackpotViewModel = viewModel()) {
    val context = LocalContext.current
    val view = LocalView.current
    val selectedMarketForLock = remember { mutableStateOf<JackpotMarket?>(null) }

    DisposableEffect(Unit) {
        val window = (context as? Activity)?.window
        val previousStatusBar = window?.statusBarColor
        val previousNavBar = window?.navigationBarColor
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        val previousLightStatus = insetsController?.isAppearanceLightStatusBars
        window?.statusBarColor = SaraGold.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        insetsController?.isAppearanceLightStatusBars = true
        JackpotRestoreSystemBars(previousStatusBar, window, previousNavBar, previousLightStatus, insetsController)
    }
    LaunchedEffect(Unit) { vm.fetchData() }

    val markets = vm.markets.value
    // Only the open market whose cut-off comes next counts down.
    val primaryOpenId = markets.filter { it.is_open }.minByOrNull { cutOff(it.open_time) ?: LocalTime.MAX }?._id
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraGold).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsJackpotScreen.`lambda$1061122008` as @Composable () -> Unit)
            Text("Jackpot", color = JackpotTextDark, fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.weight(1f))
            vm.rates.value?.let { Text("Jodi ${it.jodiDigit ?: "-"} : ${it.jodiDigitValue ?: "-"}", color = JackpotTextDark, fontSize = 13.sp) }
        }
        when {
            vm.isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            markets.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No jackpot markets", color = SaraMuted) }
            else -> LazyVerticalGrid(
                GridCells.Fixed(2),
                Modifier.fillMaxSize(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(
                    markets.size,
                    JackpotKeyAt({ it._id }, markets),
                    JackpotSpanAt({ GridItemSpan(1) }, markets),
                    JackpotContentTypeAt({ m -> JackpotNullContentType(m) ?: "market" }, markets),
                ) { index ->
                    // The card closure's own invoke is composable but not a Function4 the grid can call, so it is called here.
                    JackpotMarketCards(markets, vm, primaryOpenId, navController, selectedMarketForLock)
                        .invoke(this, index)
                }
            }
        }
    }

    selectedMarketForLock.value?.let { market ->
        AlertDialog(
            onDismissRequest = { selectedMarketForLock.value = null },
            confirmButton = { TextButton(onClick = { selectedMarketForLock.value = null }) { Text("OK") } },
            title = { Text("Market Closed", fontWeight = FontWeight.Bold) },
            text = { Text("Betting for ${market.game_name} is closed for today.") },
        )
    }
}

private val ist: ZoneId = ZoneId.of("Asia/Kolkata")

/** A market's cut-off, its open time ("hh:mm a", IST); null when it can't be read. */
private fun cutOff(openTime: String?): LocalTime? = try {
    LocalTime.parse(openTime?.trim()?.uppercase(), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
} catch (e: Exception) { null }

/** The time left until [openTime] today, as "HH:mm:ss"; null once it has passed or when it can't be read. */
private fun timeLeft(openTime: String?, nowMillis: Long): String? {
    val cutOff = cutOff(openTime) ?: return null
    val now = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(nowMillis), ist)
    val left = Duration.between(now, now.toLocalDate().atTime(cutOff))
    if (left.isNegative) return null
    return "%02d:%02d:%02d".format(left.toHours(), left.toMinutesPart(), left.toSecondsPart())
}

/** One jackpot market: its name, time, today's jodi and whether it takes bets (the next to close counts down). */
@Composable
fun KingJackpotGameCard(market: JackpotMarket, jodiDigit: String, isCountdownActive: Boolean, onClick: () -> Unit) {
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    if (isCountdownActive) {
        LaunchedEffect(market._id) {
            while (true) {
                delay(1000)
                now = System.currentTimeMillis()
            }
        }
    }
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(market.game_name, color = JackpotTextDark, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Text(market.open_time ?: "-", color = SaraMuted, fontSize = 12.sp)
            Spacer(Modifier.height(6.dp))
            Text(jodiDigit, color = JackpotTextDark, fontWeight = FontWeight.Bold, fontSize = 22.sp)
            Spacer(Modifier.height(6.dp))
            val left = if (isCountdownActive) timeLeft(market.open_time, now) else null
            when {
                left != null -> Text("Closes in $left", color = StatusGreen, fontSize = 12.sp)
                market.is_open -> Text("Betting Open", color = StatusGreen, fontSize = 12.sp)
                else -> Text("Betting Closed", color = StatusRed, fontSize = 12.sp)
            }
        }
    }
}
