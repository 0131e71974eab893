package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Half Sangam A: an open digit with a close pana, bid as "digit-pana" (e.g. "5-128"). */
class HalfSangamAViewModel(application: Application) : BaseGameViewModel(application) {

    var openDigit = mutableStateOf("")
    var closePana = mutableStateOf("")

    /** The panas that start with [typed]. */
    fun getSuggestions(typed: String): List<String> = PanaData.allPanaOptions.filter { it.startsWith(typed) }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        // Exactly one character is required, so an empty field is refused here.
        if (openDigit.value.length != 1) { dialogState.value = DialogState(true, "error", "Error", "Enter Open Digit"); return }
        if (closePana.value !in PanaData.allPanaOptions) { dialogState.value = DialogState(true, "error", "Error", "Invalid Close Pana"); return }
        // The lambda clears the inputs only once addSangamBid accepts the bid. On a refusal the
        // entries stay as typed.
        addSangamBid("${openDigit.value}-${closePana.value}") { openDigit.value = ""; closePana.value = "" }
    }

    fun submit() { submitBids("halfSangamA") }
}

/** Checks the points and adds one sangam bid under the "Open" type (a sangam is settled on both results). */
internal fun BaseGameViewModel.addSangamBid(digit: String, clear: () -> Unit) {
    if (inputPoints.value.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }
    // Non-numeric or overflowing points become 0, which then fails the minimum check rather than
    // throwing.
    val points = inputPoints.value.toIntOrNull() ?: 0
    if (points < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }
    // Duplicates are matched on the joined string alone, not on type. Every sangam bid is stored
    // as "Open" anyway.
    if (bidsList.any { it.digit == digit }) { dialogState.value = DialogState(true, "error", "Error", "Bid already added"); return }
    bidsList.add(BidItemUI(digit = digit, points = points.toString(), type = "Open"))
    // clear runs only after the bid is in the list. Every early return above leaves the inputs as
    // they were.
    clear()
    inputPoints.value = ""
}
