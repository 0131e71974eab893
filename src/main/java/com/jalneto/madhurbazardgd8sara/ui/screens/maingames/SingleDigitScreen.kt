/*
 * Builds the bid-entry screen for a single-digit game. It reads market data left by the previous
 * navigation entry, starts the view model once, and hands the board scaffold, the entry form and
 * the dialogs the view model's state and callbacks. Bids collect in the view model's list through
 * addBid and leave it through removeBid. They are submitted only after the confirm dialog is
 * opened and accepted. The view model holds all shared state; the screen keeps just one remembered
 * flag, which it passes to the form as its active toggle.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.ProfileUpdateDialog
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameFormSection
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SingleDigitViewModel

@Composable
fun SingleDigitScreen(
    controller: NavController,
    gameName: String,
    model: SingleDigitViewModel = viewModel()
) {
    val context = LocalContext.current
    // The value is null when there is no previous entry or nothing is stored under "marketData";
    // every use below then falls back to a default.
    val marketData = controller.previousBackStackEntry
        ?.savedStateHandle

        ?.get<MarketGameResponse>("marketData")

    // Remembered so that it survives recomposition; GameFormContent receives it as isButtonActive
    // and both reads and writes it.
    val showDatePicker = remember { mutableStateOf(false) }

    // Initialize the ViewModel with data
    LaunchedEffect(Unit) {
        // With no market data, the route's gameName is used, both session flags become true and
        // the open time falls back to an empty string.
        model.initGame(
            marketData?.gameName ?: gameName,
            marketData?.openTimeStatus ?: true,
            marketData?.closeTimeStatus ?: true,
            marketData?.openTime ?: ""
        )
    }

    SaraGameBoardScaffold(
        title = gameName,
        boardName = "Single Digit Board",
        walletBalance = model.walletBalance.value,
        onBackClick = { controller.popBackStack() },
        totalPoints = model.totalPoints,
        totalBids = model.bidsList.size,
        isLoading = model.isLoading.value,
        onSubmitClick = { onSubmitClick(model, context) },
        bidsList = model.bidsList,
        onRemoveBid = { model.removeBid(it) },
        inputSection = { GameFormContent(model, context, showDatePicker) },
        dialogsContent = { DialogsContent(model) }
    )
}

/**
 * Submitting takes two steps: a non-empty list only opens the confirm dialog, and model.submit()
 * runs from that dialog's onConfirm; an empty list just shows a toast.
 */
private fun onSubmitClick(model: SingleDigitViewModel, context: Context) {
    if (model.bidsList.isNotEmpty()) {
        model.showConfirmDialog.value = true
    } else {
        Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
    }
}

@Composable
private fun GameFormContent(
    model: SingleDigitViewModel,
    context: Context,
    isButtonActive: MutableState<Boolean>
) {
    SaraGameFormSection(
        gameName = model.gameName.value,
        gameSession = model.gameSession.value,
        sessionOptions = model.sessionOptions,
        isButtonActive = isButtonActive.value,
        onActiveChange = { isButtonActive.value = it },
        onSessionChange = { model.gameSession.value = it },
        onAddBidClick = { model.addBid(context) },
        fieldsContent = { BidInputFields(model, context) }
    )
}

@Composable
private fun BidInputFields(model: SingleDigitViewModel, context: Context) {
    // The add action on either row calls the same model.addBid(context) as the form's own add
    // button, so all three entry points behave the same.
    GameLabeledInputRow(
        label = "Enter Single Digits :",
        value = model.inputDigit.value,
        onValueChange = { model.onDigitChange(it) },
        placeholder = "0-9",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onAddClick = { model.addBid(context) }
    )

    GameLabeledInputRow(
        label = "Enter Points :",
        value = model.inputPoints.value,
        onValueChange = { model.onPointsChange(it) },
        placeholder = "e.g. 10",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onAddClick = { model.addBid(context) }
    )
}

/**
 * Each dialog is driven by its own view-model flag; the confirm and profile dialogs are checked
 * separately, so both can be shown at once.
 */
@Composable
private fun DialogsContent(model: SingleDigitViewModel) {
    if (model.showConfirmDialog.value) {
        ConfirmDialog(
            bidsCount = model.bidsList.size,
            totalAmount = model.totalPoints,
            walletBalance = model.walletBalance.value,
            onDismiss = { model.showConfirmDialog.value = false },
            onConfirm = { model.submit() }
        )
    }
    if (model.showProfileDialog.value) {
        ProfileUpdateDialog(
            title = model.profileNameInput.value,
            onTitleChange = { model.profileNameInput.value = it },
            onSubmit = { onProfileSubmit(model) },
            onDismissRequest = { model.showProfileDialog.value = false }
        )
    }
    // Composed on every pass and given the current state; dismissing it replaces that state with a
    // fresh default DialogState().
    MessageDialog(model.dialogState.value) { model.dialogState.value = DialogState() }
}

/**
 * The profile dialog's submit goes straight to the view model, which handles both the profile
 * update and the submit.
 */
private fun onProfileSubmit(model: SingleDigitViewModel) {
    model.updateProfileAndSubmit()
}
