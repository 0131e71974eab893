/*
 * Takes one triple pana from a fixed list of ten and appends it to bidsList for the current
 * session. addBid checks the market, both inputs, membership in the list and the minimum bet. It
 * then rejects a pana already bid in this session, and on success it clears both inputs without
 * showing a dialog.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class TriplePanaViewModel(application: Application) : BaseGameViewModel(application) {
    
    var inputPana = mutableStateOf("")
    private val triplePanaOptions = listOf("000", "111", "222", "333", "444", "555", "666", "777", "888", "999")

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Market Closed")
            return
        }
        val p = inputPana.value
        val pt = inputPoints.value

        if (p.isEmpty() || pt.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Pana & Points")
            return
        }

        if (!triplePanaOptions.contains(p)) {
            dialogState.value = DialogState(true, "error", "Error", "Invalid Triple Pana")
            return
        }

        // Non-numeric points become 0 and so fall under the minimum bet.
        val points = pt.toIntOrNull() ?: 0
        if (points < minBetAmount) {
            dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount")
            return
        }

        val existing = bidsList.find { it.digit == p && it.type == gameSession.value }
        if (existing != null) {
            dialogState.value = DialogState(true, "error", "Error", "Pana already added")
            return
        }

        bidsList.add(
            BidItemUI(digit = p, points = points.toString(), type = gameSession.value)
        )

        inputPana.value = ""
        inputPoints.value = ""
    }

    /**
     * A prefix match drives the suggestions: "1" or "11" gives 111, while "12" gives nothing, and
     * empty input gives no suggestions.
     */
    fun getSuggestions(): List<String> {
        if (inputPana.value.isNotEmpty()) {
            return triplePanaOptions.filter { it.startsWith(inputPana.value) }
        }
        return emptyList()
    }

    /**
     * Caps input at three digits so it can equal one of the options.
     */
    fun onPanaChange(text: String) {
        if (text.length <= 3 && text.all { it.isDigit() }) {
            inputPana.value = text
        }
    }

    fun submit() {
        submitBids("triplePana")
    }
}
