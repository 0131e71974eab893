package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.common.DigitButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameAddButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SpDpTpViewModel

/** SP DP TP: one digit and the pana kinds (SP, DP, TP) whose panas of that digit are all bid at the points. */
@Composable
fun SpDpTpScreen(controller: NavController, gameName: String, model: SpDpTpViewModel = viewModel()) {
    // LocalContext can only be read during composition, so it is captured here and handed to the
    // non-composable callbacks below.
    val context = LocalContext.current
    InitMainGame(controller, gameName, model)
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "SP DP TP Board",
        walletBalance = model.walletBalance.value,
        onBack = { controller.popBackStack() },
        totalPoints = model.totalPoints,
        bidCount = model.bidsList.size,
        isLoading = model.isLoading.value,
        onSubmit = { askToConfirm(model, context) },
        bids = model.bidsList,
        onRemoveBid = { model.removeBid(it) },
        content = {
            val number = KeyboardOptions(keyboardType = KeyboardType.Number)
            Row {
                // The three kinds toggle independently, so any mix of SP, DP and TP can be on at
                // once, including none.
                DigitButton(label = "SP", enabled = model.isSp.value) { model.isSp.value = !model.isSp.value }
                DigitButton(label = "DP", enabled = model.isDp.value) { model.isDp.value = !model.isDp.value }
                DigitButton(label = "TP", enabled = model.isTp.value) { model.isTp.value = !model.isTp.value }
            }
            GameLabeledInputRow("Enter Single Digit :", model.inputDigit.value, { model.onDigitChange(it) }, "0-9", number)
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // The keyboard's done action on the points field adds a bid exactly as the Add
                // button does, with the same context.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
