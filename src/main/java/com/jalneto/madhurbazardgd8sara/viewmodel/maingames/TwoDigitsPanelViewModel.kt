package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/**
 * Two Digits Panel: two different digits bid every single and double pana that holds both, e.g.
 * "12" gives 112, 122, 120 ... (the panas are those of [PanaData]).
 */
class TwoDigitsPanelViewModel(application: Application) : BaseGameViewModel(application) {

    var inputDigits = mutableStateOf("")

    fun onDigitsChange(text: String) {
        // At most two digits are kept. Longer or non-digit input leaves the field unchanged.
        if (text.length <= 2 && text.all { it.isDigit() }) inputDigits.value = text
    }

    /** The single and double panas that hold both digits of [digits]. */
    private fun panelsOf(digits: String): List<String> =
        (PanaData.singlePanaOptions + PanaData.doublePanaOptions).filter { pana -> digits.all { it in pana } }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        val digits = inputDigits.value
        // Equal digits such as "11" are refused, as is a single digit.
        if (digits.length != 2 || digits[0] == digits[1]) {
            dialogState.value = DialogState(true, "error", "Error", "Enter 2 different digits"); return
        }
        if (inputPoints.value.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }
        val points = inputPoints.value.toIntOrNull() ?: 0
        if (points < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }
        // Panas already bid in this session are skipped, and those already listed keep their
        // points. Repeating "12" therefore adds only the missing ones.
        val newPanas = panelsOf(digits).filter { p -> bidsList.none { it.digit == p && it.type == gameSession.value } }
        // When every match is already listed, nothing is added and the inputs are kept.
        if (newPanas.isEmpty()) { dialogState.value = DialogState(true, "info", "Info", "All combinations already added"); return }
        newPanas.forEach { bidsList.add(BidItemUI(digit = it, points = points.toString(), type = gameSession.value)) }
        inputDigits.value = ""
        inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added ${newPanas.size} Bids!")
    }

    fun submit() { submitBids("twoDigitsPanel") }
}
