/*
 * Builds the Full Sangam betting screen on SaraGameBoardScaffold, with FullSangamViewModel holding
 * all game state: the pana texts, points, bid list, wallet balance and dialog flags. On first
 * composition it initialises the view model from market data left in the previous back stack
 * entry's saved state, or from the route's game name when that data is absent. The open and close
 * pana fields accept up to three digits and show a suggestion card from getSuggestions under
 * whichever field was edited last. Picking a suggestion fills that field and moves focus on.
 * Adding bids, confirming submission and the profile and message dialogs all go through the view
 * model.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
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
import com.jalneto.madhurbazardgd8sara.ui.theme.fundSurface
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.FullSangamViewModel

/**
 * Full Sangam board: open pana, close pana and points inputs, with pana suggestions.
 */
@Composable
fun FullSangamScreen(
    navController: NavController,
    gameName: String,
    viewModel: FullSangamViewModel = viewModel()
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // This is null when there is no previous back stack entry or nothing is stored under
    // "marketData", which sends initialisation down the fallback branch below.
    val marketData = navController.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")

    val sessionMenuExpanded = remember { mutableStateOf(false) }
    // These two flags record which pana field was edited last rather than real keyboard focus;
    // each edit sets one and clears the other, so at most one suggestion card shows.
    val openHasFocus = remember { mutableStateOf(false) }
    val closeHasFocus = remember { mutableStateOf(false) }

    // The Unit key runs this once when the screen enters composition, so recompositions caused by
    // typing don't call initGame again.
    LaunchedEffect(Unit) {
        if (marketData != null) {
            // A null openTime from the market data is passed on as an empty string.
            viewModel.initGame(
                name = marketData.gameName,
                openTimeStatus = marketData.openTimeStatus,
                closeTimeStatus = marketData.closeTimeStatus,
                openTime = marketData.openTime ?: ""
            )
        } else {
            // Without market data both sessions are treated as open and the open time is left
            // empty.
            viewModel.initGame(
                name = gameName,
                openTimeStatus = true,
                closeTimeStatus = true,
                openTime = ""
            )
        }
    }

    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Full Sangam Board",
        walletPoints = viewModel.walletBalance.value,
        onBack = { navController.popBackStack() },
        totalPoints = viewModel.totalPoints,
        bidCount = viewModel.bidsList.size,
        isLoading = viewModel.isLoading.value,
        onSubmitClick = {
            if (viewModel.bidsList.isNotEmpty()) {
                // The button only opens the confirm dialog; the bids are actually sent from that
                // dialog's onConfirm.
                viewModel.showConfirmDialog.value = true
            } else {
                // With an empty cart a toast is shown and nothing else happens.
                Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
            }
        },
        cartBids = viewModel.bidsList,
        onRemoveBid = { viewModel.removeBid(it) },
        labSection = {
            SaraGameFormSection(
                session = viewModel.gameName.value,
                open = viewModel.gameSession.value,
                sessionOptions = viewModel.sessionOptions,
                sessionMenuExpanded = sessionMenuExpanded.value,
                onSessionMenuExpandedChange = { sessionMenuExpanded.value = it },
                onSessionPick = { viewModel.gameSession.value = it },
                onAdd = { viewModel.addBid(context) },
                jackpotMode = false,
                jackpotAnn = {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                        // The filter rejects any edit longer than three characters or containing a
                        // non-digit. For example, "12a" and "1234" leave the field unchanged. An
                        // empty string passes because all() is true on empty input, so the field
                        // can be cleared.
                        GameLabeledInputRow(
                            label = "Enter Open Pana :",
                            value = viewModel.openPana.value,
                            onValueChange = {
                                if (it.length <= 3 && it.all(Char::isDigit)) {
                                    viewModel.openPana.value = it
                                    // Marking the open field as last edited also hides any
                                    // close-pana suggestions that were showing.
                                    openHasFocus.value = true
                                    closeHasFocus.value = false
                                }
                            },
                            placeholder = "e.g. 127",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            onDone = { viewModel.addBid(context) }
                        )
                        // Suggestions are recomputed from the current text on every recomposition,
                        // and only while this field was the last one edited and is non-empty.
                        if (openHasFocus.value && viewModel.openPana.value.isNotEmpty()) {
                            val sug = viewModel.getSuggestions(viewModel.openPana.value)
                            if (sug.isNotEmpty()) {
                                FullSangamSuggestionList(sug) {
                                    // A picked suggestion is written straight into state without
                                    // passing through the digit filter. Clearing the flag hides
                                    // the card, and focus moves to the next field, which is the
                                    // close pana input.
                                    viewModel.openPana.value = it
                                    openHasFocus.value = false
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            }
                        }
                    }
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                        // This row mirrors the open pana row, using the same three-digit filter
                        // and suggestion logic but with its own state and flag.
                        GameLabeledInputRow(
                            label = "Enter Close Pana :",
                            value = viewModel.closePana.value,
                            onValueChange = {
                                if (it.length <= 3 && it.all(Char::isDigit)) {
                                    viewModel.closePana.value = it
                                    // Marking close as last edited hides the open field's card, so
                                    // the two overlays never show together.
                                    closeHasFocus.value = true
                                    openHasFocus.value = false
                                }
                            },
                            placeholder = "e.g. 568",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            onDone = { viewModel.addBid(context) }
                        )
                        // The close card shows only while this field was edited last and has text.
                        if (closeHasFocus.value && viewModel.closePana.value.isNotEmpty()) {
                            val sug = viewModel.getSuggestions(viewModel.closePana.value)
                            if (sug.isNotEmpty()) {
                                FullSangamSuggestionList(sug) {
                                    // The pick moves focus to the next field, which is the points
                                    // input; points text is handed unfiltered to onPointsChange in
                                    // the view model.
                                    viewModel.closePana.value = it
                                    closeHasFocus.value = false
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            }
                        }
                    }
                    GameLabeledInputRow(
                        label = "Enter Points :",
                        value = viewModel.inputPoints.value,
                        onValueChange = { viewModel.onPointsChange(it) },
                        placeholder = "e.g. 100",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onDone = { viewModel.addBid(context) }
                    )
                }
            )
        },
        dialogs = {
            if (viewModel.showConfirmDialog.value) {
                // Dismissing only hides the dialog and leaves the cart intact, while confirming
                // hands over to viewModel.submit().
                ConfirmDialog(
                    bidCount = viewModel.bidsList.size,
                    totalPoints = viewModel.totalPoints,
                    walletBalance = viewModel.walletBalance.value,
                    onDismiss = { viewModel.showConfirmDialog.value = false },
                    onConfirm = { viewModel.submit() }
                )
            }
            if (viewModel.showProfileDialog.value) {
                // This dialog appears only when the view model raises showProfileDialog. Its
                // submit path is updateProfileAndSubmit. MessageDialog below is always composed
                // and is cleared by resetting dialogState to a default DialogState().
                ProfileUpdateDialog(
                    profileName = viewModel.profileNameInput.value,
                    onProfileNameChange = { viewModel.profileNameInput.value = it },
                    onSubmit = { viewModel.updateProfileAndSubmit() },
                    onDismiss = { viewModel.showProfileDialog.value = false }
                )
            }
            MessageDialog(
                state = viewModel.dialogState.value,
                onDismiss = { viewModel.dialogState.value = DialogState() }
            )
        }
    )
}

/**
 * Draws a floating suggestion card inside the same Box as its input row. The 60 dp top padding
 * pushes it below the row's text, and zIndex makes it draw above that row. Its height is capped at
 * 150 dp, so longer lists scroll inside the LazyColumn.
 */
@Composable
private fun FullSangamSuggestionList(list: List<String>, onSelect: (String) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp)
            .heightIn(max = 150.dp)
            .zIndex(10f),
        colors = CardDefaults.cardColors(containerColor = fundSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        LazyColumn {
            // Each row is clickable across its full width and passes its own text to onSelect.
            items(list) { item ->
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(item) }
                        .padding(12.dp)
                )
            }
        }
    }
}
