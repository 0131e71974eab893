/*
 * Builds a bulk-entry board where the user picks a session, enters points, then taps a digit from
 * 0 to 9 so the view model's addBulkBid adds bids for that digit. The root composable reads market
 * data left by the previous screen, initialises the view model once, and passes its bid list,
 * total points and wallet balance to the shared scaffold. Content and dialogs are separate private
 * composables that read and write the view model's state directly. Submitting opens a confirmation
 * only when bids exist, confirming calls submit, and results appear through a message dialog.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DigitButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.GameSessionRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SinglePanaBulkViewModel

// ════════════════════════════════════════════════════════════
// ROOT SCREEN
// ════════════════════════════════════════════════════════════

@Composable
fun SinglePanaBulkScreen(
    controller: NavController,
    gameName: String,
    model: SinglePanaBulkViewModel = viewModel(),
) {
    val context = LocalContext.current

    // Market data handed over by the previous screen, if any
    val previousBackStackEntry = controller.previousBackStackEntry
    // The previous screen must store the data under the key "marketData". This is null when there
    // is no previous entry or nothing was stored, which selects the fallback branch below.
    val response = previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")

    val showDigitPicker  = remember { mutableStateOf(false) }
    // Yields the ten labels "0" through "9", which become the digit buttons.
    val availableDigits  = (0..9).map { it.toString() }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition, so the view model is not re-initialised while the user builds bids.
    LaunchedEffect(Unit) {
        if (response != null) {
            // A null open time is passed as an empty string, so initGame always receives a
            // non-null value.
            model.initGame(response.gameName, response.openTimeStatus, response.closeTimeStatus, response.openTime ?: "")
        } else {
            // Without market data, the navigation argument's game name is used, and both the open
            // and close statuses are passed as true with an empty open time.
            model.initGame(gameName, true, true, "")
        }
    }

    // The wallet balance is converted to Double for the scaffold. The submit callback shows a
    // toast instead of the confirmation when the bid list is empty.
    SaraGameBoardScaffold(
        gameName       = gameName,
        boardTitle     = "Single Pana Bulk Board",
        walletBalance  = model.walletBalance.value.toDouble(),
        onBack         = { controller.popBackStack() },
        bidsList       = model.bidsList,
        totalPoints    = model.totalPoints,
        bidsCount      = model.bidsList.size,
        isSubmitting   = model.isLoading.value,
        onSubmitBids   = {
            if (model.bidsList.isNotEmpty()) model.showConfirmDialog.value = true
            else Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
        },
        onRemoveBid    = { model.removeBid(it) },
        topContent     = {
            SinglePanaBulkContent(
                model           = model,
                showDigitPicker = showDigitPicker,
                availableDigits = availableDigits,
            )
        },
        dialogsContent = {
            SinglePanaBulkDialogs(
                model = model,
            )
        }
    )
}

// ════════════════════════════════════════════════════════════
// CONTENT
// ════════════════════════════════════════════════════════════

@Composable
private fun SinglePanaBulkContent(
    model           : SinglePanaBulkViewModel,
    showDigitPicker : MutableState<Boolean>,
    availableDigits : List<String>,
) {
    Column(
        modifier            = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The state named showDigitPicker holds whether the session dropdown is expanded: it is
        // passed as sessionDropdown and toggled by onSessionDropdown. Choosing a session writes
        // straight into the view model's gameSession.
        GameSessionRow(
            gameName          = model.gameName.value,
            selectedSession   = model.gameSession.value,
            sessions          = model.sessionOptions,
            sessionDropdown   = showDigitPicker.value,
            onSessionDropdown = { showDigitPicker.value = it },
            onSessionSelect   = { model.gameSession.value = it }
        )

        // Edits go through onPointsChange rather than being assigned to inputPoints directly. The
        // Number keyboard type only selects the soft keyboard layout.
        GameLabeledInputRow(
            label             = "Enter Points :",
            value             = model.inputPoints.value,
            onValueChange     = { model.onPointsChange(it) },
            placeholder       = "Enter points first",
            keyboardOptions   = KeyboardOptions(keyboardType = KeyboardType.Number),
        )

        Text(
            text     = "Select Preset Digit (Adds 12 Panas)",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color    = saraText,
            modifier = Modifier.padding(vertical = 8.dp)
        )

        // Each digit button adds the bulk set of panas for that digit
        Column {
            // chunked(5) splits the ten digits into two rows, "0" to "4" and "5" to "9", each
            // spread across the full width.
            availableDigits.chunked(5).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    row.forEach { digit ->
                        DigitButton(text = digit, isSpecial = false, onClick = { model.addBulkBid(digit) })
                    }
                }
                // A spacer follows every row, including the last one.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

// ════════════════════════════════════════════════════════════
// DIALOGS
// ════════════════════════════════════════════════════════════

@Composable
private fun SinglePanaBulkDialogs(
    model           : SinglePanaBulkViewModel,
) {
    // This flag is set only by the submit callback when bids exist, and dismissing the dialog
    // clears it.
    if (model.showConfirmDialog.value) {
        ConfirmDialog(
            bidsCount  = model.bidsList.size,
            totalPoint = model.totalPoints,
            walletBalance = model.walletBalance.value.toDouble(),
            onDismiss  = { model.showConfirmDialog.value = false },
            onConfirm  = { model.submit() },
        )
    }

    // Always composed; whether anything shows depends on the current DialogState. Dismissing
    // replaces it with a default DialogState().
    MessageDialog(
        dialog    = model.dialogState.value,
        onDismiss = { model.dialogState.value = DialogState() }
    )
}
