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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.DigitBasedJodiViewModel

/** Digit Based Jodi: every jodi that starts with the left digit or ends with the right one. */
@Composable
fun DigitsBasedJodiScreen(controller: NavController, gameName: String, model: DigitBasedJodiViewModel = viewModel()) {
    val context = LocalContext.current
    // Runs once per entry into composition; see InitMainGame.
    InitMainGame(controller, gameName, model)
    // Both digit fields below accept only an empty value or one digit 0-9. Any other edit is
    // ignored.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Digit Based Jodi Board",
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
            GameLabeledInputRow("Left Digit :", model.leftDigit.value, { v -> if (v.length <= 1 && v.all { it.isDigit() }) model.leftDigit.value = v }, "0-9", number)
            GameLabeledInputRow("Right Digit :", model.rightDigit.value, { v -> if (v.length <= 1 && v.all { it.isDigit() }) model.rightDigit.value = v }, "0-9", number)
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // The points row adds the bid with whatever left and right digits are currently
                // set.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
