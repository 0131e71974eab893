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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.JodiBulkViewModel

/** Jodi Digits Bulk: the points are entered once and kept, then one jodi after another is added at them. */
@Composable
fun JodiBulkScreen(controller: NavController, gameName: String, model: JodiBulkViewModel = viewModel()) {
    val context = LocalContext.current
    // Started from the market handed over, or from gameName alone; see InitMainGame.
    InitMainGame(controller, gameName, model)
    // The points row comes before the jodi row here, the reverse of the Jodi board.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Jodi Digits Bulk Board",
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
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "Enter points first", number)
            GameLabeledInputRow("Enter Jodi Digits :", model.inputJodi.value, { model.onJodiChange(it) }, "00-99", number) {
                // Only the jodi row adds the bid, so entering the points alone never adds
                // anything.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
