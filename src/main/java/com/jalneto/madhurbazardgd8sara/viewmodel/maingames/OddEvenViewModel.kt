/*
 * Places one bid on each digit of the chosen parity, with all five bids sharing the entered
 * points. addBid first clears earlier bids of that parity for the current session. It then writes
 * the five new bids into the inherited bid list, typed with gameSession.value. submit sends the
 * list under the "oddEven" key.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class OddEvenViewModel(application: Application) : BaseGameViewModel(application) {

    // Shared Mutable State
    var selectedType = mutableStateOf("Odd") // Odd or Even
    var selectedDigits = mutableStateListOf<String>()

    private val oddDigits = listOf(1, 3, 5, 7, 9)
    private val evenDigits = listOf(0, 2, 4, 6, 8)

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val pointsStr = inputPoints.value
        if (pointsStr.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }

        val pts = pointsStr.toIntOrNull() ?: 0
        if (pts < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        val type = selectedType.value
        // Any value other than "Odd" selects the even digits.
        val targetList = if (type == "Odd") oddDigits else evenDigits

        // Remove existing Odd/Even bids
        bidsList.removeIf { it.type == gameSession.value && (it.digit.toInt() % 2 != 0 && type == "Odd" || it.digit.toInt() % 2 == 0 && type == "Even") }

        // Add each digit of the selected parity, merging into existing bids
        for (i in targetList) {
            val d = i.toString()
            val existing = bidsList.find { it.digit == d && it.type == gameSession.value }
            if(existing != null) {
                val idx = bidsList.indexOf(existing)
                bidsList[idx] = existing.copy(points = (existing.points.toInt() + pts).toString())
            } else {
                bidsList.add(BidItemUI(digit = d, points = pts.toString(), type = gameSession.value))
            }
        }

        inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added $type Digits!")
    }

    fun submit() {
        submitBids("oddEven")
    }
}
