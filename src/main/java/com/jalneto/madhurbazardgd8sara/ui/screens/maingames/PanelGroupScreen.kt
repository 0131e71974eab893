/*
 * Shows a Compose screen for building and submitting panel-group bids on one market, with
 * PanelGroupViewModel holding the inputs, bid list, totals, wallet balance and dialog flags. On
 * first composition it initialises the view model from market data left in the previous back-stack
 * entry's saved state, or falls back to the passed game name with both sessions open. Typing a
 * pana shows suggestions from the view model, and each add button calls addBid with the current
 * context. Submitting opens the confirm dialog only when bids exist, and confirming calls submit,
 * with results shown through MessageDialog.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.PanelGroupViewModel

/**
 * The view model defaults to the instance scoped by the Compose viewModel() helper, so its state
 * outlives recomposition of this function.
 */
@Composable
fun PanelGroupScreen(
    navController: NavController,
    gameName: String,

    viewModel: PanelGroupViewModel = viewModel()
) {
    // The context is needed both for toasts and for addBid, which receives it from every add
    // button.
    val context = LocalContext.current
    // Used only after a suggestion is picked, to move focus down to the points field.
    val focusManager = LocalFocusManager.current

    // Read passed market data
    val marketData =
        navController.previousBackStackEntry?.savedStateHandle
            ?.get<MarketGameResponse>("marketData")

    // Tracks whether the session dropdown is open; it uses plain remember, so it resets when the
    // screen leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Set true on every pana edit and false after a suggestion is chosen, so the list stays hidden
    // until the next keystroke.
    var showPanaSuggestions by remember { mutableStateOf(false) }


    // Init game
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit and runs once per entry into composition, so the market data
        // read here is applied only at that point.
        if (marketData != null) {
            // A missing open time is passed on as an empty string rather than null.
            viewModel.initGame(
                marketName = marketData.gameName,
                isOpenOpen = marketData.openTimeStatus,
                isOpenClose = marketData.closeTimeStatus,
                openTime = marketData.openTime ?: ""
            )
        } else {
            // Without market data, both the open and close sessions are treated as available.
            viewModel.initGame(
                marketName = gameName,
                isOpenOpen = true,
                isOpenClose = true,
                openTime = ""
            )
        }
    }

    // The header shows the gameName parameter, while the form section below shows the view model's
    // gameName.
    SaraGameBoardScaffold(
        marketName = gameName,
        gameTitle = "Panel Group Board",
        walletBalance = viewModel.walletBalance.value.toDouble(),
        onBackClick = { navController.popBackStack() },
        totalPoints = viewModel.totalPoints,
        bidCount = viewModel.bidsList.size,
        isLoading = viewModel.isLoading.value,
        onSubmitClick = {
            if (viewModel.bidsList.isNotEmpty()) {
                // Opening the dialog only sets the flag; the actual submit happens from the
                // dialog's confirm callback.
                viewModel.showConfirmDialog.value = true
            } else {
                // An empty bid list never reaches the confirm dialog.
                Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
            }
        },
        bids = viewModel.bidsList,
        onRemoveBid = { bid ->
            viewModel.removeBid(bid)
        },
        formContent = {
            SaraGameFormSection(
                marketName      = viewModel.gameName.value,
                selectedSession = viewModel.gameSession.value ,
                sessionOptions  = viewModel.sessionOptions,
                expanded        = expanded,
                onExpandChange  = { expanded = it },
                onSessionSelect = { viewModel.gameSession.value = it },
                onSubmitClick   = {
                    viewModel.addBid(context)
                },
                inputContent    = {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The pana field uses a text keyboard and the default IME action, and its
                        // add button calls the same addBid as the form's submit.
                        GameLabeledInputRow(
                            label = "Enter Panel (Pana) :",
                            value = viewModel.inputPana.value,
                            onValueChange = {
                                viewModel.onPanaChange(it)

                                showPanaSuggestions = true


                            },
                            placeholder = "e.g. 127",
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Default
                            ),
                            onAddClick = {
                                viewModel.addBid(context)
                            }
                        )

                        // Suggestions are shown only while the flag is set and the input is
                        // non-empty, so clearing the field hides them.
                        if (showPanaSuggestions && viewModel.inputPana.value.isNotEmpty()) {
                            // Suggestions are recomputed on each recomposition from the current
                            // pana input.
                            val suggestions = viewModel.getSuggestions(viewModel.inputPana.value)
                            if (suggestions.isNotEmpty()) {
                                // Choosing a suggestion writes inputPana directly instead of going
                                // through onPanaChange, then hides the list.
                                SuggestionList(
                                    suggestions = suggestions,
                                    onSelect = { suggestion ->
                                        viewModel.inputPana.value = suggestion
                                        showPanaSuggestions = false
                                        focusManager.moveFocus(FocusDirection.Down)
                                    }
                                )
                            }
                        }
                    }
                    GameLabeledInputRow(
                        label = "Enter Points :",
                        value = viewModel.inputPoints.value,
                        onValueChange = {
                                       viewModel.onPointsChange(it)

                        },
                        placeholder = "e.g. 100",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        onAddClick = {
                            viewModel.addBid(context)
                    })
                }
            )
        },
        dialogContent = {
            if (viewModel.showConfirmDialog.value) {
                // The dialog shows the same bid count, total and balance as the scaffold, taken
                // from the view model at display time.
                ConfirmDialog(
                    bidCount      = viewModel.bidsList.size,
                    totalPoints   = viewModel.totalPoints,
                    walletBalance = viewModel.walletBalance.value.toDouble(),
                    onDismiss     = { viewModel.showConfirmDialog.value = false },
                    onConfirm     = { viewModel.submit()

                    }
                )
            }
            MessageDialog(
                dialogState = viewModel.dialogState.value,
                onDismiss = { viewModel.dialogState.value = DialogState() }
            )
        }
    )
}
