/*
 * Builds the Compose screen for placing single-digit bids in bulk on one market game, with all
 * state held in SingleDigitBulkViewModel. On entry it reads market data handed over by the
 * previous back stack entry and initialises the view model once. It then passes the view model's
 * values into a shared board scaffold, which hosts the session, points and digit pad as its top
 * content and the dialogs as its dialog slot. Submitting opens a confirmation dialog only when at
 * least one bid exists, and confirming there calls the view model's submit.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.DigitButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.GameSessionRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SingleDigitBulkViewModel

/**
 * Uses the controller for back navigation and for reading the previous entry's saved state; the
 * gameName argument is used as the board title and as the fallback game name when no market data
 * is passed.
 */
@Composable
fun SingleDigitBulkScreen(
    controller: NavController,
    gameName: String,
    model: SingleDigitBulkViewModel = viewModel()
) {
    val context = LocalContext.current
    val navController = controller

    // Null when there is no previous back stack entry or no "marketData" key, which selects the
    // fallback initialisation below.
    val savedState =
        navController
            .previousBackStackEntry
            ?.savedStateHandle
            ?.get<MarketGameResponse>("marketData")

    // Kept with remember so the session menu's open state survives recomposition; DigitPadContent
    // reads and writes it.
    val showSessionMenu = remember { mutableStateOf(false) }
    // Ten labels, "0" through "9", one per digit button.
    val digits = List(10) { it.toString() }

    // Keyed on Unit, so initGame runs once when the screen enters composition and not on each
    // recomposition. With market data, a null openTime becomes an empty string. Without it, both
    // time statuses are passed as true.
    LaunchedEffect(Unit) {
        savedState?.let {
            model.initGame(it.gameName, it.openTimeStatus, it.closeTimeStatus, it.openTime ?: "")
        } ?: model.initGame(gameName, true, true, "")
    }

    // The wallet balance is converted to Double for the scaffold, and the bid count and total
    // points come straight from the view model's bid list.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Single Digit Bulk Board",
        walletBalance = model.walletBalance.value.toDouble(),
        onBack = { navController.popBackStack() },
        totalPoints = model.totalPoints,
        bidsCount = model.bidsList.size,
        isLoading = model.isLoading.value,
        onSubmit = {
            if (model.bidsList.isNotEmpty()) model.showConfirmDialog.value = true
            else Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
        },
        bids = model.bidsList,
        onRemoveBid = { model.removeBid(it) },
        topContent = { DigitPadContent(model, showSessionMenu, digits) },
        dialogs = { SingleDigitBulkDialogs(model) }
    )
}

/**
 * Declared on ColumnScope so it can only be composed inside a column, as the scaffold's
 * topContent.
 */
@Composable
private fun ColumnScope.DigitPadContent(
    model: SingleDigitBulkViewModel,
    showSessionMenu: MutableState<Boolean>,
    digits: List<String>,
) {

    Column(modifier = Modifier.fillMaxWidth()) {

        // 1. Session Selection
        GameSessionRow(
            gameName = model.gameName.value,
            gameSession = model.gameSession.value,
            sessionOptions = model.sessionOptions,
            showMenu = showSessionMenu.value,
            onExpandedChange = { showSessionMenu.value = it },
            onSessionChange = { model.gameSession.value = it }
        )

        // 2. Points Input
        GameLabeledInputRow(
            label = "Enter Points :",
            value = model.inputPoints.value,
            onValueChange = { model.onPointsChange(it) },
            placeholder = "Enter points first",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Text(
            text = "Tap Digit to Add Bid",
            fontSize = 14.sp,
            color = saraText,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(vertical = 8.dp)
        )

        // 3. Digit Grid (10 digits in 2 rows of 5)
        Column {
            // chunked(5) splits the ten digits into two rows, "0".."4" and "5".."9".
            digits.chunked(5).forEach { rowDigits ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each digit button passes its own label to addSingleBid when clicked.
                    rowDigits.forEach { digit ->
                        DigitButton(
                            label = digit,
                            enabled = false,
                            onClick = { model.addSingleBid(digit) }
                        )
                    }
                }
                // Added after every row, the last included, so the grid ends with 10dp of space.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

@Composable
private fun SingleDigitBulkDialogs(model: SingleDigitBulkViewModel) {
    // Shown only while showConfirmDialog is true; dismissing clears the flag, and confirming calls
    // submit without clearing it here.
    if (model.showConfirmDialog.value) {
        ConfirmDialog(
            bidCount = model.bidsList.size,
            totalPoints = model.totalPoints,
            walletBalance = model.walletBalance.value.toDouble(),
            onDismiss = { model.showConfirmDialog.value = false },
            onConfirm = { model.submit() }
        )
    }
    // Composed every time and driven only by dialogState; dismissing resets it to a default
    // DialogState.
    MessageDialog(
        state = model.dialogState.value,
        onDismiss = { model.dialogState.value = DialogState() }
    )
}
