/*
 * Handles single two-digit jodi bids. onJodiChange keeps inputJodi to at most two digits. addBid
 * checks the market state, the points and the inherited minimum bet, adds or merges one "Jodi"
 * entry in the inherited bid list, and clears both inputs. submit sends the list under the "jodi"
 * key.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class JodiViewModel(application: Application) : BaseGameViewModel(application) {

    var inputJodi = mutableStateOf("")
    var selectedDigits = mutableStateListOf<String>()

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val jodiStr = inputJodi.value // Single Jodi String
        val pointsStr = inputPoints.value

        if (jodiStr.length != 2) { dialogState.value = DialogState(true, "error", "Error", "Jodi must be 2 digits"); return }
        if (pointsStr.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }

        // A non-numeric amount becomes 0 here and is then judged only by the minBetAmount check.
        val pts = pointsStr.toIntOrNull() ?: 0
        if (pts < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        // Merge into an existing bid for the same Jodi instead of adding a duplicate
        val existingItem = bidsList.find { it.digit == jodiStr }

        if (existingItem != null) {
            // Bid with this Jodi number already exists -> UPDATE it by adding points
            val index = bidsList.indexOf(existingItem)
            // Stored points are parsed back with toInt, so every entry's points must be an integer
            // string like those written here; 10 already on "45" plus 25 gives "35".
            val newPoints = (existingItem.points.toInt() + pts).toString()
            bidsList[index] = existingItem.copy(points = newPoints)
        } else {
            // New Jodi -> ADD it
            bidsList.add(BidItemUI(digit = jodiStr, points = pts.toString(), type = "Jodi"))
        }

        // Reset Input
        inputJodi.value = ""
        inputPoints.value = ""

        dialogState.value = DialogState(true, "success", "Success", "Bid Added!")
    }

    /**
     * An edit longer than two characters or holding a non-digit is dropped whole, leaving the
     * previous value.
     */
    fun onJodiChange(text: String) {
        if (text.length <= 2 && text.all { it.isDigit() }) inputJodi.value = text
    }

    fun submit() {
        submitBids("jodi")
    }
}
