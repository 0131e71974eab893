package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.common.GameAddButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.SpMotorViewModel

/** SP Motor: a motor of rising digits bids every single pana of three of them (e.g. 1234 gives 123, 124, 134, 234). */
@Composable
fun SPMotorScreen(controller: NavController, gameName: String, model: SpMotorViewModel = viewModel()) {
    val context = LocalContext.current
    // Started from the market handed over, or from gameName alone; see InitMainGame.
    InitMainGame(controller, gameName, model)
    // The motor text goes through onMotorChange, so motor rules live in the model, not here.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "SP Motor Board",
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
            GameLabeledInputRow("Enter Motor :", model.motorInput.value, { model.onMotorChange(it) }, "e.g. 1234", number)
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // Points-row entry and the add button both call addBid with the same motor and
                // points.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
