/*
 * Renders a single pana betting board where the user picks a session, types a pana and points,
 * collects bids in a list and submits them. The screen reads market data left on the previous back
 * stack entry and initialises the view model once, either from that data or from the passed game
 * name. It then mirrors view model state into a shared board scaffold. Input callbacks and dialog
 * buttons write back to the view model, which holds bids, totals, wallet balance and dialog flags.
 * Local state only tracks whether the two suggestion lists are open.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import com.jalneto.madhurbazardgd8sara.ui.common.SuggestionList
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SinglePanaViewModel

/**
 * With the default argument, viewModel() returns the instance scoped to the current owner, so
 * recompositions keep the same bids and inputs.
 */
@Composable
fun SinglePanaScreen(
    controller: NavController,
    gameName: String,
    model: SinglePanaViewModel = viewModel()
) {
    // Captured here because both the empty-bid toast and addBid need a Context.
    val context = LocalContext.current
    
    // Safely extract marketData from navController save state
    val marketData = controller.previousBackStackEntry
        ?.savedStateHandle
        ?.get<MarketGameResponse>("marketData")

    // Held with remember, so the flag survives recomposition but resets once the screen leaves
    // composition; it is passed into the form section.
    val showSuggestions = remember { mutableStateOf(false) }
    // Guards the suggestion list drawn under the pana field.
    val showPanaSuggestions = remember { mutableStateOf(false) }

    val singleDigitSuggestions = model.suggestions

    // Keyed on Unit, so this runs once on entering composition and does not rerun if gameName
    // changes later.
    LaunchedEffect(Unit) {
        if (marketData != null) {
            // The market's gameName is passed as marketId, and a null openTime becomes an empty
            // string.
            model.initGame(
                marketId = marketData.gameName,
                openAvailable = marketData.openTimeStatus,
                closeAvailable = marketData.closeTimeStatus,
                openTime = marketData.openTime ?: ""
            )
        } else {
            // Without market data, both sessions are treated as available and the open time is
            // left empty.
            model.initGame(gameName, true, true, "")
        }
    }

    // These values are read during composition so that the scaffold recomposes whenever the
    // underlying state changes.
    val walletBalanceVal      = model.walletBalance.value
    val totalPointsVal        = model.totalPoints
    val bidsListVal           = model.bidsList
    val isLoadingVal          = model.isLoading.value

    SaraGameBoardScaffold(
        gameName               = gameName,
        screenTitle            = "Single Pana Board",
        walletBalance          = walletBalanceVal,
        onBack                 = { controller.popBackStack() },
        totalPoints            = totalPointsVal,
        totalBids              = bidsListVal.size,
        isLoading              = isLoadingVal,
        onSubmit               = {
            if (bidsListVal.isNotEmpty()) {
                // Submit only opens the confirm dialog; the bids are sent from that dialog's
                // confirm button.
                model.showConfirmDialog.value = true
            } else {
                android.widget.Toast.makeText(context, "No bids to submit", android.widget.Toast.LENGTH_SHORT).show()
            }
        },
        bidsList               = bidsListVal,
        onDeleteBid            = { bidId -> model.removeBid(bidId) },
        renderInputFields      = {
            SaraGameFormSection(
                gameName             = model.gameName.value,
                gameSession          = model.gameSession.value,
                sessionOptions       = model.sessionOptions,
                showSuggestions      = showSuggestions.value,
                onShowSuggestions    = { showSuggestions.value = it },
                onSessionSelected    = { model.gameSession.value = it },
                onAddBid             = { model.addBid(context) },
                renderInputDetails   = {
                    // Pana input with its suggestion list below it
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Each keystroke goes through onPanaChange and then reopens the
                        // suggestions. Picking one hides the list until the next edit.
                        GameLabeledInputRow(
                            label            = "Enter Pana :",
                            value            = model.inputPana.value,
                            onValueChange    = { newPana ->
                                model.onPanaChange(newPana)
                                showPanaSuggestions.value = true
                            },
                            placeholder      = "e.g. 127",
                            keyboardOptions  = KeyboardOptions(keyboardType = KeyboardType.Number),
                            onDone           = { model.addBid(context) }
                        )
                        
                        // Both conditions must hold: the flag must be set and the list must have
                        // entries.
                        if (showPanaSuggestions.value && singleDigitSuggestions.isNotEmpty()) {
                            // A clicked suggestion is written straight into inputPana and does not
                            // pass through onPanaChange.
                            SuggestionList(
                                suggestions = singleDigitSuggestions,
                                onSuggestionClicked = {
                                    model.inputPana.value = it
                                    showPanaSuggestions.value = false
                                }
                            )
                        }
                    }
                    
                    GameLabeledInputRow(
                        label            = "Enter Points :",
                        value            = model.inputPoints.value,
                        onValueChange    = { model.onPointsChange(it) },
                        placeholder      = "e.g. 100",
                        keyboardOptions  = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onDone           = { model.addBid(context) }
                    )
                }
            )
        }
    ) {
        // The arguments are positional: bid count, total points, wallet balance, a dismiss action
        // that clears the flag, and a confirm action that calls submit.
        if (model.showConfirmDialog.value) {
            ConfirmDialog(
                model.bidsList.size,
                model.totalPoints,
                model.walletBalance.value,
                { model.showConfirmDialog.value = false },
                { model.submit() }
            )
        }
        // Confirming here calls updateProfileAndSubmit rather than submit, so the entered name is
        // handled before bids are sent.
        if (model.showProfileDialog.value) {
            ProfileUpdateDialog(
                model.profileNameInput.value,
                { model.profileNameInput.value = it },
                { model.updateProfileAndSubmit() },
                { model.showProfileDialog.value = false }
            )
        }
        // This dialog is composed on every pass, and what it shows comes from dialogState.
        // Dismissing it resets the state to a fresh DialogState().
        MessageDialog(
            model.dialogState.value,
            { model.dialogState.value = DialogState() }
        )
    }
}
