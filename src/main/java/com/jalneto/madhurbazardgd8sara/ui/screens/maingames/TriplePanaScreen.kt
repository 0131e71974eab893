/*
 * Builds the Triple Pana betting screen: it reads market details left on the previous back-stack
 * entry, initialises TriplePanaViewModel once, and fills SaraGameBoardScaffold with the input
 * form, the bid list and the dialogs. Bids, totals, wallet balance and dialog flags all live in
 * the view model. Only the session-menu and suggestion-list flags are held locally. The small
 * private helpers at the end turn each UI event into a view-model call or a state write.
 * Submitting goes from the submit-all button through onSubmitClick to the confirm dialog, and only
 * its confirm button calls viewModel.submit().
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.content.Context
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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.TriplePanaViewModel

@Composable
fun TriplePanaScreen(
    navController: NavController,
    gameName: String,
    viewModel: TriplePanaViewModel = viewModel()
) {
    val context = LocalContext.current

    // Receive params
    val marketData = navController.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")

    // These two flags are kept with remember, so they survive recomposition but not a
    // configuration change or leaving the screen.
    var sessionMenuExpanded by remember { mutableStateOf(false) }
    var showSuggestions by remember { mutableStateOf(false) }

    // Called on every recomposition, so the list shown always reflects the view model's current
    // suggestions.
    val suggestions = viewModel.getSuggestions()

    // Init from market data when available, otherwise from the game name with open defaults
    LaunchedEffect(Unit) {
        // With key Unit this runs once when the screen enters composition. marketData is null when
        // there is no previous entry or no "marketData" key.
        if (marketData != null) {
            // A null openTime is passed on as an empty string, so initGame always receives a
            // non-null time.
            viewModel.initGame(
                marketData.gameName,
                marketData.openTimeStatus,
                marketData.closeTimeStatus,
                marketData.openTime ?: ""
            )
        } else {
            viewModel.initGame(gameName, true, true, "")
        }
    }

    // The bid count and points total are read straight from the view model on each recomposition.
    // Submit-all is routed through onSubmitClick so an empty list never opens the confirm dialog.
    SaraGameBoardScaffold(
        title = gameName,
        balanceLabel = "Triple Pana Board",
        walletBalance = viewModel.walletBalance.value,
        onBack = { navigateBack(navController) },
        totalPoints = viewModel.totalPoints,
        bidCount = viewModel.bidsList.size,
        onSubmitAll = { onSubmitClick(viewModel, context) },
        bids = viewModel.bidsList,
        onRemoveBid = { removeBidItem(viewModel, it) },
        isSubmitting = viewModel.isLoading.value,
        formSection = {
            FormSection(
                viewModel,
                context,
                sessionMenuExpanded,
                { sessionMenuExpanded = it },
                suggestions,
                showSuggestions,
                { showSuggestions = it }
            )
        },
        dialogContent = { DialogHost(viewModel) }
    )
}

/**
 * Hoists the session-menu flag to the caller through the value and setter pair. Picking a session
 * writes gameSession directly.
 */
@Composable
private fun FormSection(
    viewModel: TriplePanaViewModel,
    context: android.content.Context,
    sessionMenuExpanded: Boolean,
    setSessionMenuExpanded: (Boolean) -> Unit,
    suggestions: List<String>,
    showSuggestions: Boolean,
    setShowSuggestions: (Boolean) -> Unit
) {
    SaraGameFormSection(
        gameName = viewModel.gameName.value,
        gameSessionValue = viewModel.gameSession.value,
        sessionOptions = viewModel.sessionOptions,
        sessionMenuExpanded = sessionMenuExpanded,
        onSessionMenuExpandedChange = setSessionMenuExpanded,
        onGameSessionValueChange = { updateGameSession(viewModel, it) },
        onAddClick = { addBidFromForm(viewModel, context) }
    ) {
        FormInputs(viewModel, context, suggestions, showSuggestions, setShowSuggestions)
    }
}

/**
 * Both input rows and the form's add button call the same addBid, so a bid can be added from any
 * of them.
 */
@Composable
private fun FormInputs(
    viewModel: TriplePanaViewModel,
    context: android.content.Context,
    suggestions: List<String>,
    showSuggestionsState: Boolean,
    setShowSuggestions: (Boolean) -> Unit
) {
    // Triple Pana Input
    Box(modifier = Modifier.fillMaxWidth()) {
        GameLabeledInputRow(
            label = "Enter Triple Pana :",
            value = viewModel.inputPana.value,
            onValueChange = { onPanaInputChange(viewModel, setShowSuggestions, it) },
            placeholder = "e.g. 111",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onAddClick = { addBidFromPana(viewModel, context) }
        )
        // The suggestion list needs both the flag and a non-empty list. The flag turns on with
        // every pana keystroke and off once a suggestion is picked.
        if (showSuggestionsState && suggestions.isNotEmpty()) {
            SuggestionList(suggestions = suggestions, onSuggestionSelected = { selectPanaSuggestion(viewModel, setShowSuggestions, it) })
        }
    }

    // Points Input
    GameLabeledInputRow(
        label = "Enter Points :",
        value = viewModel.inputPoints.value,
        onValueChange = { onPointsInputChange(viewModel, it) },
        placeholder = "e.g. 100",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        onAddClick = { addBidFromPoints(viewModel, context) }
    )
}

/**
 * The confirm and profile dialogs are composed only while their view-model flags are true.
 * MessageDialog is always composed and receives dialogState, so it decides from that state whether
 * to show anything.
 */
@Composable
private fun DialogHost(viewModel: TriplePanaViewModel) {
    // Confirm dialog
    if (viewModel.showConfirmDialog.value) {
        ConfirmDialog(
            totalBids = viewModel.bidsList.size,
            totalPoints = viewModel.totalPoints,
            walletBalance = viewModel.walletBalance.value,
            onDismiss = { dismissConfirmDialog(viewModel) },
            onConfirm = { submitBids(viewModel) }
        )
    }

    // Profile update dialog
    if (viewModel.showProfileDialog.value) {
        ProfileUpdateDialog(
            profileName = viewModel.profileNameInput.value,
            onProfileNameChange = { setProfileName(viewModel, it) },
            onUpdate = { updateProfileAndSubmit(viewModel) },
            onDismiss = { dismissProfileDialog(viewModel) }
        )
    }

    // Message dialog
    MessageDialog(
        dialogState = viewModel.dialogState.value,
        onDismiss = { dismissMessageDialog(viewModel) }
    )
}

/**
 * Guards the confirm dialog: with zero bids the user only gets a short toast and nothing is
 * submitted.
 */
private fun onSubmitClick(viewModel: TriplePanaViewModel, context: android.content.Context) {
    if (viewModel.bidsList.isEmpty()) {
        Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
    } else {
        viewModel.showConfirmDialog.value = true
    }
}

private fun addBidFromPana(viewModel: TriplePanaViewModel, context: android.content.Context) {
    viewModel.addBid(context)
}

private fun addBidFromForm(viewModel: TriplePanaViewModel, context: android.content.Context) {
    viewModel.addBid(context)
}

private fun addBidFromPoints(viewModel: TriplePanaViewModel, context: android.content.Context) {
    viewModel.addBid(context)
}

/**
 * Every edit, even one that clears the field, sets the suggestion flag to true. The list then
 * stays hidden only while getSuggestions returns an empty list.
 */
private fun onPanaInputChange(viewModel: TriplePanaViewModel, setShowSuggestions: (Boolean) -> Unit, value: String) {
    viewModel.onPanaChange(value)
    setShowSuggestions(true)
}

private fun onPointsInputChange(viewModel: TriplePanaViewModel, value: String) {
    viewModel.onPointsChange(value)
}

/**
 * Writes inputPana directly instead of going through onPanaChange, then hides the list until the
 * next keystroke.
 */
private fun selectPanaSuggestion(viewModel: TriplePanaViewModel, setShowSuggestions: (Boolean) -> Unit, value: String) {
    viewModel.inputPana.value = value
    setShowSuggestions(false)
}

private fun updateGameSession(viewModel: TriplePanaViewModel, value: String) {
    viewModel.gameSession.value = value
}

/**
 * Bids are removed by their string id, as supplied by the scaffold's bid list.
 */
private fun removeBidItem(viewModel: TriplePanaViewModel, bidId: String) {
    viewModel.removeBid(bidId)
}

/**
 * popBackStack returns to the previous entry, the same one that supplied marketData.
 */
private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

private fun dismissConfirmDialog(viewModel: TriplePanaViewModel) {
    viewModel.showConfirmDialog.value = false
}

/**
 * Called from the confirm dialog's confirm button. This is the only place on the screen that
 * starts a submit without the profile step.
 */
private fun submitBids(viewModel: TriplePanaViewModel) {
    viewModel.submit()
}

private fun setProfileName(viewModel: TriplePanaViewModel, value: String) {
    viewModel.profileNameInput.value = value
}

/**
 * The profile dialog's update button hands the entered name and the follow-up submit to a single
 * view-model call.
 */
private fun updateProfileAndSubmit(viewModel: TriplePanaViewModel) {
    viewModel.updateProfileAndSubmit()
}

private fun dismissProfileDialog(viewModel: TriplePanaViewModel) {
    viewModel.showProfileDialog.value = false
}

/**
 * Replaces dialogState with a default-constructed DialogState rather than a flag, so MessageDialog
 * gets a fresh state object after dismissal.
 */
private fun dismissMessageDialog(viewModel: TriplePanaViewModel) {
    viewModel.dialogState.value = DialogState()
}
