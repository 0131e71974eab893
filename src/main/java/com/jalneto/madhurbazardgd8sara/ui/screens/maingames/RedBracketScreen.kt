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
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.RedBracketViewModel

/** Red Bracket: a jodi from the 20 red-bracket jodis (e.g. 05, 16, 27) and its points. */
@Composable
fun RedBracketScreen(controller: NavController, gameName: String, model: RedBracketViewModel = viewModel()) {
    val context = LocalContext.current
    // The jodi is kept in inputPana and edited through onPanaChange.
    InitMainGame(controller, gameName, model)
    // Suggestions show only while exactly one character is typed. Picking one writes inputPana
    // directly, skipping onPanaChange.
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Red Bracket Board",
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
            GameLabeledInputRow("Enter Jodi :", model.inputPana.value, { model.onPanaChange(it) }, "e.g. 05", number)
            if (model.inputPana.value.length == 1) SuggestionList(model.getSuggestions()) { model.inputPana.value = it }
            GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                // The points row adds the bid, the same call as the button.
                model.addBid(context)
            }
            GameAddButton { model.addBid(context) }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
