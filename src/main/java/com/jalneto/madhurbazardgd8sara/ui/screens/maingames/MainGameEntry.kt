package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.BaseGameViewModel

/**
 * Starts [model] once on the market that TimeBazar handed over under "marketData", or on [gameName]
 * with both sessions offered when there is none.
 */
@Composable
internal fun InitMainGame(controller: NavController, gameName: String, model: BaseGameViewModel) {
    // Keyed on Unit, so it does not rerun on recomposition. It runs again whenever the screen
    // re-enters composition, which calls initGame again on the same model.
    LaunchedEffect(Unit) {
        // Read from the entry that navigated here. It is null when that entry has no "marketData"
        // or when there is no previous entry.
        val market = controller.previousBackStackEntry?.savedStateHandle?.get<MarketGameResponse>("marketData")
        // A null openTime becomes "", the same value the fallback below passes.
        if (market != null) model.initGame(market.gameName, market.openTimeStatus, market.closeTimeStatus, market.openTime ?: "")
        else model.initGame(gameName, true, true, "")
    }
}

/** The board's submit: the confirm dialog when there are bids, else a toast. */
internal fun askToConfirm(model: BaseGameViewModel, context: Context) {
    // Only the dialog is opened here; bids are sent only from its confirm.
    if (model.bidsList.isNotEmpty()) model.showConfirmDialog.value = true
    else Toast.makeText(context, "No bids to submit", Toast.LENGTH_SHORT).show()
}

/** The confirm and message dialogs of a board; [submit] sends the bids. */
@Composable
internal fun MainGameDialogs(model: BaseGameViewModel, submit: () -> Unit) {
    // Dismiss only hides the dialog. Confirm calls submit and leaves hiding it to the model.
    if (model.showConfirmDialog.value) {
        ConfirmDialog(
            bidCount = model.bidsList.size,
            totalPoints = model.totalPoints,
            walletBalance = model.walletBalance.value,
            onDismiss = { model.showConfirmDialog.value = false },
            onConfirm = submit
        )
    }
    // Always composed; MessageDialog decides from the state whether to show. Dismiss resets that
    // state to a new DialogState().
    MessageDialog(state = model.dialogState.value, onDismiss = { model.dialogState.value = DialogState() })
}
