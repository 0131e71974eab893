/*
 * Builds a Compose screen for entering bids. Each bid is one open digit, a close pana and a point
 * amount, and the screen lets the user confirm and submit them. It reads market data left by the
 * previous navigation entry and hands it to HalfSangamAViewModel once. It then draws everything
 * through SaraGameBoardScaffold, passing in the view model's wallet balance, bid list, totals and
 * callbacks. Field values, dialogs and bids live in the view model; only the session dropdown
 * state and the visibility of suggestions are held here.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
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
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameFormSection
import com.jalneto.madhurbazardgd8sara.ui.theme.FundSurface
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.HalfSangamAViewModel

@Composable
fun HalfSangamAScreen(
    navController: NavController,
    gameName: String,
    viewModel: HalfSangamAViewModel = viewModel()
) {
    // Read from the previous back stack entry under the key "marketData"; this is null when there
    // is no previous entry or nothing was stored under that key.
    val marketData = navController.previousBackStackEntry
        ?.savedStateHandle?.get<MarketGameResponse>("marketData")

    val context = androidx.compose.ui.platform.LocalContext.current
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current

    var sessionExpanded by remember { mutableStateOf(false) }
    // Controls whether pana suggestions are shown below the close pana field
    var showSuggestions by remember { mutableStateOf(false) }

    // Keyed on Unit, so initGame runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (marketData != null) {
            viewModel.initGame(
                marketData.gameName,
                marketData.openTimeStatus,
                marketData.closeTimeStatus,
                marketData.openTime ?: ""
            )
        } else {
            // Without market data, the route's gameName is used, both status flags are passed as
            // true and the open time is empty.
            viewModel.initGame(gameName, true, true, "")
        }
    }

    SaraGameBoardScaffold(
        gameName,
        "Half Sangam A Board",
        viewModel.walletBalance.value.toDouble(),
        { navController.popBackStack() },
        viewModel.totalPoints,
        viewModel.bidsList.size,
        viewModel.isLoading.value,
        {
            // The confirmation dialog opens only when at least one bid exists; an empty list shows
            // a toast instead.
            if (viewModel.bidsList.isNotEmpty()) {
                viewModel.showConfirmDialog.value = true
            } else {
                Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
            }
        },
        viewModel.bidsList,
        { bidId -> viewModel.removeBid(bidId) },
        {
            SaraGameFormSection(
                viewModel.gameName.value,
                viewModel.gameSession.value,
                viewModel.sessionOptions,
                sessionExpanded,
                { sessionExpanded = it },
                { viewModel.gameSession.value = it },
                { viewModel.addBid(context) },
                false
            ) {
                GameLabeledInputRow(
                    "Enter Open Digit :",
                    viewModel.openDigit.value,
                    { v ->
                        if (v.length <= 1 && v.all { it.isDigit() }) {
                            viewModel.openDigit.value = v
                            if (v.isNotEmpty()) focusManager.moveFocus(FocusDirection.Down)
                        }
                    },
                    "0-9",
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    { viewModel.addBid(context) }
                )
                // The Box lets the suggestion card overlap the input rows; the card's 60dp top
                // padding places it below the close pana row.
                Box(modifier = Modifier.fillMaxWidth()) {
                    GameLabeledInputRow(
                        "Enter Close Pana :",
                        viewModel.closePana.value,
                        { v ->
                            if (v.length <= 3 && v.all { it.isDigit() }) {
                                viewModel.closePana.value = v
                                showSuggestions = true
                            }
                        },
                        "e.g. 568",
                        KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        { viewModel.addBid(context) }
                    )
                    // Suggestions are fetched from the view model on each recomposition while the
                    // list is visible and the field has text; an empty result draws nothing.
                    if (showSuggestions && viewModel.closePana.value.isNotEmpty()) {
                        val suggestions = viewModel.getSuggestions(viewModel.closePana.value)
                        if (suggestions.isNotEmpty()) {
                            // Picking a suggestion replaces the typed text, hides the list until
                            // the next edit and moves focus on to the points field.
                            SuggestionList(suggestions) { selected ->
                                viewModel.closePana.value = selected
                                showSuggestions = false
                                focusManager.moveFocus(FocusDirection.Down)
                            }
                        }
                    }
                }
                GameLabeledInputRow(
                    "Enter Points :",
                    viewModel.inputPoints.value,
                    { v -> viewModel.onPointsChange(v) },
                    "e.g. 100",
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    { viewModel.addBid(context) }
                )
            }
        },
        {
            if (viewModel.showConfirmDialog.value) {
                // Dismissing only clears the flag; confirming calls submit.
                ConfirmDialog(
                    viewModel.bidsList.size,
                    viewModel.totalPoints,
                    viewModel.walletBalance.value.toDouble(),
                    { viewModel.showConfirmDialog.value = false },
                    { viewModel.submit() }
                )
            }
            // Always composed with the current dialogState; dismissing resets it to a default
            // DialogState().
            MessageDialog(
                viewModel.dialogState.value,
                { viewModel.dialogState.value = DialogState() }
            )
        }
    )
}

/**
 * Draws the pana suggestions as a card that is at most 150dp tall; the LazyColumn scrolls when the
 * list is taller than that. zIndex 10 draws the card above the other children of the enclosing
 * Box. Each row is clickable across its full width and passes its own string to onSelect.
 */
@Composable
fun SuggestionList(
    suggestions: List<String>,
    onSelect: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp)
            .heightIn(max = 150.dp)
            .zIndex(10f),
        colors = CardDefaults.cardColors(containerColor = FundSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        LazyColumn {
            items(suggestions) { suggestion ->
                Text(
                    text = suggestion,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(suggestion) }
                )
            }
        }
    }
}
