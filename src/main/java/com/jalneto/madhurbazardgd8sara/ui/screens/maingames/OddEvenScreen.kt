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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.OddEvenViewModel

/** Odd Even: the five odd or the five even digits, each at the points. */
@Composable
fun OddEvenScreen(controller: NavController, gameName: String, model: OddEvenViewModel = viewModel()) {
    val context = LocalContext.current
    // Started from the market handed over, or from gameName alone; see InitMainGame.
    InitMainGame(controller, gameName, model)
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Odd Even Board",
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
                // A single string holds the choice, so Odd and Even exclude each other. Tapping
                // the chosen one again keeps it, unlike the SP/DP/TP toggles.
                DigitButton(label = "Odd", enabled = model.selectedType.value == "Odd") { model.selectedType.value = "Odd" }
                DigitButton(label = "Even", enabled = model.selectedType.value == "Even") { model.selectedType.value = "Even" }
            }
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // addBid takes the selected type and points from the model.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
