/*
 * Composable screen for entering Half Sangam B bids, each made of an open pana of up to three
 * digits, a single close digit and a points amount. On first composition it reads market data left
 * by the previous back stack entry and passes it to the view model's initGame. If that data is
 * missing, it uses the gameName argument, both time statuses true and an empty open time. The
 * input fields write straight into view model state, and addBid runs from each field's keyboard
 * action and from the form's add callback. Submit opens a confirm dialog only when bids exist, and
 * results appear through MessageDialog, which dialogState drives.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.HalfSangamBViewModel

/**
 * The viewModel default is scoped to the current ViewModelStoreOwner, so the view model's state
 * outlives recompositions of this screen.
 */
@Composable
fun HalfSangamBScreen(
    navController: NavController,
    gameName: String,
    viewModel: HalfSangamBViewModel = viewModel()
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Null when there is no previous entry or nothing is stored under "marketData". The value is
    // re-read on every recomposition, but the effect below uses only the first one.
    val marketData = navController.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")
    // Holds whether the session dropdown is expanded. remember keeps it across recompositions but
    // not across a rebuild of the composition.
    val sessionMenu = remember { mutableStateOf(false) }
    // Controls the suggestion list. It becomes true on each accepted open pana edit and false
    // after a suggestion is picked, so the list stays hidden until the user types again.
    val suggestionsVisible = remember { mutableStateOf(false) }

    // The Unit key runs this effect once per entry into composition, so recomposition never calls
    // initGame again.
    LaunchedEffect(Unit) {
        if (marketData != null) {
            viewModel.initGame(
                marketData.gameName,
                marketData.openTimeStatus,
                marketData.closeTimeStatus,
                marketData.openTime ?: ""
            )
        } else {
            // With both statuses true and an empty open time, the view model gets no market timing
            // to restrict sessions by.
            viewModel.initGame(gameName, true, true, "")
        }
    }

    SaraGameBoardScaffold(
        gameName = gameName,
        gameType = "Half Sangam B Board",
        walletBalance = viewModel.walletBalance.value.toDouble(),
        onBack = { navController.popBackStack() },
        totalPoints = viewModel.getTotalPoints(),
        bidCount = viewModel.bidsList.size,
        isLoading = viewModel.isLoading.value,
        onSubmit = {
            if (viewModel.bidsList.isNotEmpty()) {
                // Only raises the flag; the dialogs block below shows ConfirmDialog while it is
                // true.
                viewModel.showConfirmDialog.value = true
            } else {
                Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
            }
        },
        bids = viewModel.bidsList,
        onRemoveBid = { id -> viewModel.removeBid(id) },
        content = {
            SaraGameFormSection(
                gameName = viewModel.gameName.value,
                selectedSession = viewModel.gameSession.value,
                sessionOptions = viewModel.sessionOptions,
                sessionMenuExpanded = sessionMenu.value,
                onSessionMenuChange = { sessionMenu.value = it },
                onSessionChange = { viewModel.gameSession.value = it },
                { viewModel.addBid(context) },
                false,
            ) {
                // Open pana input with its suggestion list below it
                Box(modifier = Modifier.fillMaxWidth()) {
                    GameLabeledInputRow(
                        label = "Enter Open Pana :",
                        value = viewModel.openPana.value,
                        onValueChange = { value ->
                            if (value.length <= 3 && value.all(Char::isDigit)) {
                                // The filter rejects any edit over three characters or containing
                                // a non-digit, leaving the old value. For example, "12a" or "1234"
                                // is dropped. An empty string passes the check, so clearing the
                                // field is allowed.
                                viewModel.openPana.value = value
                                suggestionsVisible.value = true
                            }
                        },
                        placeholder = "e.g. 127",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        onDone = { viewModel.addBid(context) }
                    )
                    // Suggestions show only while the list is visible and the pana is not empty.
                    // getSuggestions runs again on every recomposition with the current partial
                    // pana.
                    if (suggestionsVisible.value && viewModel.openPana.value.isNotEmpty()) {
                        val suggestions = viewModel.getSuggestions(viewModel.openPana.value)
                        if (suggestions.isNotEmpty()) {
                            // Picking a suggestion replaces the typed pana, hides the list and
                            // moves focus on to the close digit field.
                            SuggestionList(
                                suggestions = suggestions,
                                onSelect = { selectedSuggestion ->
                                    viewModel.openPana.value = selectedSuggestion
                                    suggestionsVisible.value = false
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            )
                        }
                    }
                }
                GameLabeledInputRow(
                    label = "Enter Close Digit :",
                    value = viewModel.closeDigit.value,
                    onValueChange = { value ->
                        if (value.length <= 1 && value.all(Char::isDigit)) {
                            // Entering a digit moves focus straight to the points field. Deleting
                            // the digit passes the filter as empty and leaves focus where it is.
                            viewModel.closeDigit.value = value
                            if (value.isNotEmpty()) focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    placeholder = "0-9",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onDone = { viewModel.addBid(context) }
                )
                // Unlike the two fields above, validation of points is left to onPointsChange in
                // the view model.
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
        },
        dialogs = {
            if (viewModel.showConfirmDialog.value) {
                // The bid count and total are computed again from the view model each time the
                // dialog recomposes. Dismissing only clears the flag, while confirming hands off
                // to submit.
                ConfirmDialog(
                    count = viewModel.bidsList.size,
                    totalPoints = viewModel.getTotalPoints(),
                    walletBalance = viewModel.walletBalance.value.toDouble(),
                    onDismiss = { viewModel.showConfirmDialog.value = false },
                    onConfirm = { viewModel.submit() }
                )
            }

            MessageDialog(
                state = viewModel.dialogState.value,
                onDismiss = { viewModel.dialogState.value = DialogState() }
            )
        }
    )
}
