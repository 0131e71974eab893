/*
 * Compose screen for placing Group Jodi bids, with all input, bid and dialog state held in
 * GroupJodiViewModel while the screen only forwards edits and clicks. On first composition it
 * starts the game from market data left by the previous screen, or from the route's gameName if
 * there is none. The scaffold shows a session picker, a two-digit jodi field and a points field,
 * each with an add button, plus the bid list. Submitting is two steps: a non-empty bid list opens
 * ConfirmDialog, and only its submit action calls viewModel.submit().
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.widget.Toast

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameFormSection
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.GroupJodiViewModel

@Composable
fun GroupJodiScreen(
        navController: NavController,
        gameName: String,
        viewModel: GroupJodiViewModel = viewModel()
) {
    val context = LocalContext.current
    val entry = navController.previousBackStackEntry
    // Market data is read from the previous back stack entry's savedStateHandle under the key
    // "marketData". It is null when there is no previous entry or the key was never set.
    val marketData = entry?.savedStateHandle?.get<MarketGameResponse>("marketData")
    var dropdownExpanded by remember { mutableStateOf(false) }

    // Keyed on Unit, the effect runs once when the screen enters composition and not on each
    // recomposition, so initGame is not repeated while the user types.
    LaunchedEffect(Unit) {
        if (marketData != null) {
            viewModel.initGame(
                    marketData.gameName,
                    marketData.openTimeStatus,
                    marketData.closeTimeStatus,
                    marketData.openTime ?: ""
            )
        } else {
            // Without market data, both open and close statuses are passed as true with an empty
            // open time, and the navigation argument supplies the name.
            viewModel.initGame(gameName, true, true, "")
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    fun onSubmitClicked() {
        // An empty list only shows a toast. Otherwise the flag just opens the confirmation;
        // nothing is sent until the dialog's submit.
        if (viewModel.bidsList.isEmpty()) {
            Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.showConfirmDialog.value = true
        }
    }

    fun onSubmit() {
        viewModel.submit()
    }

    fun dismissConfirmDialog() {
        viewModel.showConfirmDialog.value = false
    }

    fun dismissMessageDialog() {
        // The message is dismissed by replacing the state with a default-constructed DialogState
        // rather than by clearing a flag.
        viewModel.dialogState.value = DialogState()
    }

    fun onAddBidClick() {
        viewModel.addBid(context)
    }

    SaraGameBoardScaffold(
            gameName = gameName,
            title = "Group Jodi Board",
            walletBalance = viewModel.walletBalance.value,
            onBackClick = { navigateBack() },
            totalPoints = viewModel.totalPoints,
            bidCount = viewModel.bidsList.size,
            isLoading = viewModel.isLoading.value,
            onSubmitClick = { onSubmitClicked() },
            bidList = viewModel.bidsList,
            onRemoveBid = { bid -> viewModel.removeBid(bid) },
            content = {
                // ── Game Name + Session (common composable) ──
                SaraGameFormSection(
                        gameName = viewModel.gameName.value,
                        gameSession = viewModel.gameSession.value,
                        sessionOptions = viewModel.sessionOptions,
                        dropdownExpanded = dropdownExpanded,
                        onDropdownExpandedChange = { dropdownExpanded = it },
                        onSessionChange = { viewModel.gameSession.value = it },
                        onAddBidClick = { onAddBidClick() },
                        showAddButton = false
                ) {
                    // ── Jodi Input Row ──

                    // Accepts at most two digits
                    fun onJodiInputChange(newValue: String) {
                        // A change is dropped whole if it is longer than two characters or has any
                        // non-digit, so the field keeps its old value. For example, "123" or "1a"
                        // is ignored. An empty string passes because all() is true on empty input,
                        // which lets the user clear the field.
                        if (newValue.length <= 2 && newValue.all { it.isDigit() }) {
                            viewModel.jodiInput.value = newValue
                        }
                    }

                    // Both rows' add buttons call the same addBid, which works from the view
                    // model's current jodi and points values, so either button adds the same bid.
                    fun onAddJodiBidClick() {
                        viewModel.addBid(context)
                    }

                    // Enter Jodi
                    GameLabeledInputRow(
                            label = "Enter Jodi :",
                            value = viewModel.jodiInput.value,
                            onValueChange = { onJodiInputChange(it) },
                            placeholder = "e.g. 12",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            onAddClick = { onAddJodiBidClick() }
                    )

                    // Points input goes straight to the view model, unlike the jodi digits, which
                    // are filtered here.
                    fun onPointsChange(newValue: String) {
                        viewModel.onPointsChange(newValue)
                    }

                    fun onAddPointsBidClick() {
                        viewModel.addBid(context)
                    }

                    // Enter Points
                    GameLabeledInputRow(
                            label = "Enter Points :",
                            value = viewModel.inputPoints.value,
                            onValueChange = { onPointsChange(it) },
                            placeholder = "e.g. 100",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            onAddClick = { onAddPointsBidClick() }
                    )
                }
            },
            bottomContent = {
                // -- Dialogs --
                if (viewModel.showConfirmDialog.value) {
                    // Shown only while showConfirmDialog is true. Dismiss clears the flag, but the
                    // submit callback does not clear it here.
                    ConfirmDialog(
                            bidCount = viewModel.bidsList.size,
                            totalPoints = viewModel.totalPoints,
                            walletBalance = viewModel.walletBalance.value,
                            onDismiss = { dismissConfirmDialog() },
                            onSubmit = { onSubmit() }
                    )
                }

                MessageDialog(state = viewModel.dialogState.value, onDismiss = { dismissMessageDialog() })
            }
    )
}
