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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.TwoDigitsPanelViewModel

/** Two Digits Panel: two digits bid every single and double pana that holds both. */
@Composable
fun TwoDigitsPanelScreen(controller: NavController, gameName: String, model: TwoDigitsPanelViewModel = viewModel()) {
    // LocalContext can only be read during composition, so it is captured here for the callbacks
    // below.
    val context = LocalContext.current
    InitMainGame(controller, gameName, model)
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Two Digits Panel Board",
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
            GameLabeledInputRow("Enter Two Digits :", model.inputDigits.value, { model.onDigitsChange(it) }, "e.g. 12", number)
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // Pressing done on the points field adds a bid the same way the Add button does,
                // so both paths stay in step.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
