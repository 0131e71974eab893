package com.jalneto.madhurbazardgd8sara.ui.screens.starlinegames

import android.app.Application
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.context
import com.jalneto.madhurbazardgd8sara.ui.common.ConfirmDialog
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.ProfileUpdateDialog
import com.jalneto.madhurbazardgd8sara.ui.common.RateCardStarline
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameFormSection
import com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames.StarlineDoublePanaVMFactory
import com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames.StarlineDoublePanaViewModel

/** Starline Double Pana: bids on a pana with two digits alike. */
@Composable
fun DoublePanaStarlineScreen(navController: NavController, gameName: String) {
    val context = LocalContext.current
    // viewModel() calls the factory only when no StarlineDoublePanaViewModel exists yet for this
    // owner, so a later gameName does not reach an existing model.
    val factory = remember { StarlineDoublePanaVMFactory(navController.context.applicationContext as Application, gameName) }
    val viewModel: StarlineDoublePanaViewModel = viewModel(factory = factory)
    // Plain composition state: it is lost when the screen leaves composition, unlike the view
    // model's fields.
    var isOpen by remember { mutableStateOf(false) }
    val sessionList = remember { listOf("Open") }

    // Arguments are positional, in the scaffold's order: name, title, wallet, back, total, count,
    // loading, submit, bids, remove, content, dialogs.
    SaraGameBoardScaffold(
        gameName,
        "Double Pana Board",
        viewModel.walletBalance.value,
        { navController.popBackStack() },
        viewModel.totalPoints,
        viewModel.bidsList.size,
        viewModel.isLoading.value,
        {
            // The confirm dialog opens only with at least one bid; an empty list gets a toast
            // instead, so this button never leads to submitting nothing.
            if (viewModel.bidsList.isNotEmpty()) viewModel.showConfirmDialog.value = true
            else Toast.makeText(context, "No bids added!", Toast.LENGTH_SHORT).show()
        },
        viewModel.bidsList,
        { viewModel.removeBid(it) },
        {
            // The rate card and its spacer appear only once rates have loaded; while rates is null
            // both are left out.
            viewModel.rates.value?.let { r ->
                RateCardStarline(rateText = "${r.doublePana} / ${r.doublePanaValue}")
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The session list holds only "Open" and the selection callback does nothing, so the
            // session shown is always Open.
            SaraGameFormSection(gameName, "Open", sessionList, isOpen, { isOpen = it }, { }, { viewModel.addBid(context) }, false) {
                // An edit is kept only if every char is a digit and there are at most 3; "12a" or
                // "1234" leaves the old value. isDigit is Unicode-aware, so non-ASCII digits also
                // pass.
                GameLabeledInputRow(
                    "Enter Pana :",
                    viewModel.pana.value,
                    { if (it.all { ch -> ch.isDigit() } && it.length <= 3) viewModel.pana.value = it },
                    "3 digit pana",
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    { viewModel.addBid(context) }
                )
                // Points take digits of any length. An empty string passes all(), so the field can
                // be cleared.
                GameLabeledInputRow(
                    "Enter Points :",
                    viewModel.points.value,
                    { if (it.all { ch -> ch.isDigit() }) viewModel.points.value = it },
                    "e.g. 100",
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    { viewModel.addBid(context) }
                )
            }
        }
    ) {
        // Cancelling only hides the dialog; the bid list is left as it is.
        if (viewModel.showConfirmDialog.value) {
            ConfirmDialog(
                viewModel.bidsList.size, viewModel.totalPoints, viewModel.walletBalance.value,
                { viewModel.showConfirmDialog.value = false },
                { viewModel.submit() })
        }
        if (viewModel.showProfileDialog.value) {
            // The typed name is stored before updateProfileAndSubmit runs, so that call sees the
            // new value.
            ProfileUpdateDialog(
                profileName = viewModel.profileNameInput.value,
                onDismiss = { viewModel.showProfileDialog.value = false },
                onConfirm = { viewModel.profileNameInput.value = it; viewModel.updateProfileAndSubmit() })
        }
        // Always composed; dismissing swaps in a fresh DialogState() rather than hiding the dialog
        // through a flag.
        MessageDialog(viewModel.dialogState.value) { viewModel.dialogState.value = DialogState() }
    }
}
