package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.common.DigitButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.GameSessionRow
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.DoublePanaBulkViewModel

/** Double Pana Bulk, after Single Pana Bulk: a tapped digit adds its preset double panas at the entered points. */
@Composable
fun DoublePanaBulkScreen(controller: NavController, gameName: String, model: DoublePanaBulkViewModel = viewModel()) {
    val context = LocalContext.current
    // The menu's open state lives only in this screen. It is remembered, not saved, so it closes
    // after a configuration change.
    val showSessionMenu = remember { mutableStateOf(false) }
    InitMainGame(controller, gameName, model)
    // The session row shows model.gameName, which comes from the market data when there is any.
    // The title above shows the route's gameName, so the two can differ.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Double Pana Bulk Board",
        walletBalance = model.walletBalance.value,
        onBack = { controller.popBackStack() },
        totalPoints = model.totalPoints,
        bidCount = model.bidsList.size,
        isLoading = model.isLoading.value,
        onSubmit = { askToConfirm(model, context) },
        bids = model.bidsList,
        onRemoveBid = { model.removeBid(it) },
        content = {
            GameSessionRow(
                gameName = model.gameName.value,
                gameSession = model.gameSession.value,
                sessionOptions = model.sessionOptions,
                showMenu = showSessionMenu.value,
                onExpandedChange = { showSessionMenu.value = it },
                onSessionChange = { model.gameSession.value = it }
            )
            GameLabeledInputRow(
                "Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "Enter points first",
                KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Text("Tap Digit to Add Panas", color = saraText, modifier = Modifier.padding(vertical = 8.dp))
            (0..9).map { it.toString() }.chunked(5).forEach { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // chunked(5) lays out two rows, 0-4 and 5-9. The tapped digit is passed as a
                    // string; addBulkBid must take the points from the model, since none are
                    // passed. This board has no add button, so taps are the only way to add bids.
                    row.forEach { digit -> DigitButton(text = digit, onClick = { model.addBulkBid(digit) }) }
                }
            }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
