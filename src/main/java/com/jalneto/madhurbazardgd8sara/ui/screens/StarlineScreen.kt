package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.StarlineGame
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.viewmodel.StarlineViewModel

val StarlineGold = Color(0xFFFFB800)
val StarlineTextDark = Color(0xFF333333)
val StarlineTextGrey = Color(0xFF888888)

// The cached boxes of the loading and empty states take the unnamed ColumnScope object as their receiver.
/** The starline slots of the day: each with its time, today's result and whether it still takes bids. */
@Suppress("UNCHECKED_CAST")
@Composable
fun StarlineScreen(navController: NavController, viewModel: StarlineViewModel = viewModel()) {
    val selectedClosedGame = remember { mutableStateOf<StarlineGame?>(null) }
    val view = LocalView.current
    // A white status bar with dark icons while the list shows; the previous look comes back on leaving.
    DisposableEffect(Unit) {
        val window = (view.context as? Activity)?.window
        val insets = window?.let { WindowCompat.getInsetsController(it, view) }
        val previousStatusBar = window?.statusBarColor
        val previousNavBar = window?.navigationBarColor
        val previousLightStatus = insets?.isAppearanceLightStatusBars
        window?.statusBarColor = SaraWhite.toArgb()
        insets?.isAppearanceLightStatusBars = true
        StarlineRestoreSystemBars(previousStatusBar, window, previousNavBar, previousLightStatus, insets)
    }
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraWhite).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() },
                content = ComposableSingletonsStarlineScreen.`lambda$-980131048` as @Composable () -> Unit)
            Text("STARLINE", color = StarlineTextDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        viewModel.rates.value?.let { r ->
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                listOf("Single Digit" to "${r.singleDigit}-${r.singleDigitValue}", "Single Pana" to "${r.singlePana}-${r.singlePanaValue}",
                    "Double Pana" to "${r.doublePana}-${r.doublePanaValue}", "Triple Pana" to "${r.triplePana}-${r.triplePanaValue}").forEach { (name, rate) ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(name, color = StarlineTextGrey, fontSize = 11.sp)
                        Text(rate, color = StarlineTextDark, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
        val games = viewModel.games.value
        when {
            viewModel.isLoading.value && games.isEmpty() -> (ComposableSingletonsStarlineScreen.`lambda$-617725903` as @Composable unnamed.ColumnScope.() -> Unit)(unnamed.ColumnScope)
            games.isEmpty() -> (ComposableSingletonsStarlineScreen.`lambda$1731883048` as @Composable unnamed.ColumnScope.() -> Unit)(unnamed.ColumnScope)
            else -> LazyColumn(Modifier.fillMaxSize().background(SaraWhite)) {
                items(
                    games.size,
                    StarlineKeyAt({ (it as StarlineGame).id }, games),
                    StarlineContentTypeAt(
                        StarlineNullContentType, games),
                    StarlineGameRows(games, viewModel, navController, selectedClosedGame)
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
    selectedClosedGame.value?.let { game ->
        AlertDialog(
            onDismissRequest = { selectedClosedGame.value = null },
            confirmButton = { TextButton(onClick = { selectedClosedGame.value = null }) { Text("OK", color = StarlineGold) } },
            title = { Text("Betting Closed") },
            text = { Text("${game.gameName} is closed for today.") },
        )
    }
}

/** "panna-digit" as the row shows it; no result yet stays "***-*". */
fun String.formatStarlineResult(): String = if (this == "---" || isBlank()) "***-*" else this

/** One slot: its time and result on the left, open/closed on the right; a tap plays or says it is closed. */
fun KingStarlineGameRow(game: StarlineGame, result: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    val row: @Composable () -> Unit = { StarlineGameRow(game, result, onClick) }
    (row as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun StarlineGameRow(game: StarlineGame, result: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(game.gameName, color = StarlineTextDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(result, color = StarlineGold, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text("Close: ${game.closeTime}", color = StarlineTextGrey, fontSize = 12.sp)
        }
        Text(
            if (game.isOpen) "Betting Running" else "Betting Closed",
            color = if (game.isOpen) Color(0xFF2E7D32) else Color(0xFFC62828),
            fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}
