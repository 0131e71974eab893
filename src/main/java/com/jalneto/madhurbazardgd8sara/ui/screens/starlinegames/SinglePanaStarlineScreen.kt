/*
 * Shows the Starline single pana betting screen and connects its inputs, bid list and dialogs to a
 * view model built for the given game name. The pana and points fields filter what the user types
 * before writing to view model state. Adding a bid, from the form or from either field's action,
 * goes through addBid, and the scaffold shows the bid list, the total and the wallet. Submitting
 * first opens a confirm dialog, and only its confirm button calls submit. Profile and message
 * dialogs appear when their view model flags or state say so.
 */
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
import com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames.StarlineSinglePanaVMFactory
import com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames.StarlineSinglePanaViewModel

/**
 * Recomposes whenever the view model state values it reads change, so the dialogs and totals
 * follow the view model without extra wiring.
 */
@Composable
fun SinglePanaStarlineScreen(
    navController: NavController, gameName: String
) {
    // The composition context is used for Toasts and is handed to addBid.
    val context = LocalContext.current
    // The factory is remembered so it is built only once while the screen stays in composition,
    // and viewModel() uses it only if no view model of this type exists yet in the current store
    // owner.
    val factory = remember {
        StarlineSinglePanaVMFactory(navController.context.applicationContext as Application, gameName)
    }
    val viewModel: StarlineSinglePanaViewModel = viewModel(
        factory = factory
    )
    // Accordion open state
    var isOpen by remember { mutableStateOf(false) }
    // "Open" is the only session offered, and it is also passed to the form as the selected
    // session.
    val sessionList = remember { listOf("Open") }

    // Read during composition, so a change to the wallet value redraws the scaffold with the new
    // balance.
    val walletBalance = viewModel.walletBalance.value.toDouble()


    // Submit only opens the confirm dialog when at least one bid exists; with an empty list it
    // shows a Toast instead.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardWinName = "Single Pana Board",
        walletBalance = walletBalance,
        onBack = { navController.popBackStack() },
        totalPoints = viewModel.totalPoints,
        bidCount = viewModel.bidsList.size,
        isSubmitting = viewModel.isLoading.value,
        onSubmit = {
            if (viewModel.bidsList.isNotEmpty()) viewModel.showConfirmDialog.value = true
            else Toast.makeText(context, "No bids added!", Toast.LENGTH_SHORT).show()
        },
        bidsList = viewModel.bidsList,
        onRemoveBid = { viewModel.removeBid(it) },
        formSection = {
            val rates = viewModel.rates.value
            rates?.let { r ->
                RateCardStarline(rateText = "${r.singlePana} / ${r.singlePanaValue}")
                // The spacer sits inside the let, so it appears only once rates have loaded.
                Spacer(modifier = Modifier.height(16.dp))
            }
            SaraGameFormSection(
                gameName,
                "Open",
                sessionList,
                isOpen,
                { isOpen = it },
                { /* no action */ },
                { viewModel.addBid(context) },
                false
            ) {
                // An edit is accepted only if every character is a digit and it is at most 3 long;
                // typing "1234" or "12a" leaves the field as it was.
                GameLabeledInputRow(
                    "Enter Pana :",
                    viewModel.digit.value,
                    { if (it.all { ch -> ch.isDigit() } && it.length <= 3) viewModel.digit.value = it },
                    "3 digit pana",
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    { viewModel.addBid(context) }
                )
                // Points must be all digits, but there is no length cap here.
                GameLabeledInputRow(
                    "Enter Points :",
                    viewModel.points.value,
                    { if (it.all { ch -> ch.isDigit() }) viewModel.points.value = it },
                    "e.g. 100",
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    { viewModel.addBid(context) }
                )
            }
        }
    )
    {
        // Cancel only clears the flag; confirm calls submit with the bids already in the list.
        if (viewModel.showConfirmDialog.value) {
            ConfirmDialog(
            viewModel.bidsList.size, viewModel.totalPoints, viewModel.walletBalance.value.toDouble(),
            { viewModel.showConfirmDialog.value = false },
            { viewModel.submit() })
        }

        // The edited name is stored before updateProfileAndSubmit runs, so that call sees the new
        // value.
        if (viewModel.showProfileDialog.value) {
            ProfileUpdateDialog(
                profileName = viewModel.profileNameInput.value,
                onConfirm = { viewModel.profileNameInput.value = it; viewModel.updateProfileAndSubmit() },
                onDismiss = { viewModel.showProfileDialog.value = false })
        }

        // Always composed and driven by dialogState; dismissing replaces it with a default
        // DialogState().
        MessageDialog(
            dialogState = viewModel.dialogState.value,
            onDismiss = { viewModel.dialogState.value = DialogState() })
    }
}
