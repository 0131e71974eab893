/*
 * Adds single two-digit jodis to the inherited bid list, merging repeats, and submits them under
 * the "jodiBulk" key. onJodiChange keeps the field to two digits, and addBid validates it against
 * the market state and the minimum bet.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class JodiBulkViewModel(application: Application) : BaseGameViewModel(application) {

    var inputJodi = mutableStateOf("")
    var selectedDigits = mutableStateListOf<String>()

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val jodiStr = inputJodi.value // Single Jodi String
        val pointsStr = inputPoints.value

        if (jodiStr.length != 2) { dialogState.value = DialogState(true, "error", "Error", "Jodi must be 2 digits"); return }
        if (pointsStr.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }

        val pts = pointsStr.toIntOrNull() ?: 0
        if (pts < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        // Ensure no duplicates
        val existing = bidsList.find { it.digit == jodiStr }
        if(existing != null) {
            val idx = bidsList.indexOf(existing)
            bidsList[idx] = existing.copy(points = (existing.points.toInt() + pts).toString())
        } else {
            bidsList.add(BidItemUI(digit = jodiStr, points = pts.toString(), type = "Jodi"))
        }

        // Reset Input
        inputJodi.value = ""

        // Points are not cleared, so the next jodi reuses the last amount.
        dialogState.value = DialogState(true, "success", "Success", "Bid Added!")
    }

    /**
     * An edit longer than two characters or holding a non-digit is dropped whole, so the field
     * keeps its last valid value; an empty string passes.
     */
    fun onJodiChange(text: String) {
        if (text.length <= 2 && text.all { it.isDigit() }) inputJodi.value = text
    }

    fun submit() {
        submitBids("jodiBulk")
    }
}
