package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameFormSection
import com.jalneto.madhurbazardgd8sara.ui.common.SuggestionList
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.DoublePanaViewModel

/** Double Pana, after Single Pana: a pana with one digit twice, picked from the suggestions or typed. */
@Composable
fun DoublePanaScreen(controller: NavController, gameName: String, model: DoublePanaViewModel = viewModel()) {
    val context = LocalContext.current
    // Both menu and suggestion visibility are local remembered state, not model state.
    val showSessionMenu = remember { mutableStateOf(false) }
    val showSuggestions = remember { mutableStateOf(false) }
    InitMainGame(controller, gameName, model)
    SaraGameBoardScaffold(
        gameName = gameName,
        boardTitle = "Double Pana Board",
        walletBalance = model.walletBalance.value,
        onBack = { controller.popBackStack() },
        totalPoints = model.totalPoints,
        bidCount = model.bidsList.size,
        isLoading = model.isLoading.value,
        onSubmit = { askToConfirm(model, context) },
        bids = model.bidsList,
        onRemoveBid = { model.removeBid(it) },
        content = {
            SaraGameFormSection(
                gameName = model.gameName.value,
                gameSession = model.gameSession.value,
                sessionOptions = model.sessionOptions,
                expanded = showSessionMenu.value,
                onExpandChange = { showSessionMenu.value = it },
                onSessionChange = { model.gameSession.value = it },
                onAdd = { model.addBid(context) }
            ) {
                // Inside the Box the suggestion list is stacked in the same space as the pana row.
                // It does not push the points row down.
                val number = KeyboardOptions(keyboardType = KeyboardType.Number)
                Box(Modifier.fillMaxWidth()) {
                    // Every edit reopens the suggestions, even after one was picked.
                    GameLabeledInputRow("Enter Double Pana :", model.inputPana.value, { model.onPanaChange(it); showSuggestions.value = true }, "e.g. 112", number)
                    // An empty suggestion list shows nothing, even while showSuggestions is true.
                    if (showSuggestions.value && model.suggestions.isNotEmpty()) {
                        // A picked suggestion is written straight to inputPana, skipping
                        // onPanaChange, and then the list closes.
                        SuggestionList(model.suggestions, onSuggestionClicked = { model.inputPana.value = it; showSuggestions.value = false })
                    }
                }
                // Enter on the points row adds the bid, just as the form section's onAdd does.
                GameLabeledInputRow("Enter Points :", model.inputPoints.value, { model.onPointsChange(it) }, "e.g. 10", number) {
                    model.addBid(context)
                }
            }
        },
        dialogs = { MainGameDialogs(model) { model.submit() } }
    )
}
