/*
 * Expands a motor, a string of distinct digits, into double-panna combinations and adds them to
 * bidsList for the current gameSession. addBid first checks the market, the motor and the points,
 * then calls getDPBossCombinations and appends only the combinations not already present. Every
 * outcome is reported through dialogState, and submit sends the bids under the key dpMotor.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class DPMotorViewModel(application: Application) : BaseGameViewModel(application) {

    var motorInput: MutableState<String> = mutableStateOf("")
    var selectedDigits: SnapshotStateList<String> = mutableStateListOf()

    /**
     * For each ordered pair of different digits i and j, where i is nonzero and either i < j or j
     * is 0, this adds iij and ijj. For motor "120" the pairs 1-2, 1-0 and 2-0 give 100, 110, 112,
     * 122, 200 and 220 after the string sort.
     */
    private fun getDPBossCombinations(motor: String): List<String> {
        val uniqueDigits = motor.map { it.toString() }
        val combinations = mutableSetOf<String>()

        for (i in uniqueDigits) {
            if (i == "0") continue

            for (j in uniqueDigits) {
                if (i == j) continue

                if (i.toInt() < j.toInt() || j == "0") {
                    combinations.add(i + i + j)
                    combinations.add(i + j + j)
                }
            }
        }
        return combinations.toList().sorted()
    }

    /**
     * Accepts only motors of two or more digit characters that do not start with 0 and contain no
     * repeated digit.
     */
    private fun isValidDPMotor(motor: String): Boolean {
        if (motor.length < 2) return false
        if (!motor.all { it.isDigit() }) return false
        if (motor.startsWith("0")) return false
        if (motor.toSet().size != motor.length) return false
        return true
    }

    fun addBid(context: Context) {
        // A market with an empty sessionOptions is treated as closed, and this check runs before
        // any input is read.
        if (sessionOptions.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Market Closed")
            return
        }

        val motor = motorInput.value
        val pointsStr = inputPoints.value

        if (!isValidDPMotor(motor)) {
            dialogState.value = DialogState(
                true,
                "error",
                "Error",
                "Invalid Motor (Min 2 digits, No repeats, No start with 0)"
            )
            return
        }

        if (pointsStr.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Points")
            return
        }

        val points = pointsStr.toIntOrNull() ?: 0
        if (points < minBetAmount) {
            dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount")
            return
        }

        val combinations = getDPBossCombinations(motor)

        if (combinations.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "No valid combinations generated")
            return
        }

        // Combinations already bid in this session are skipped rather than topped up, so the
        // success count includes only new entries. Adding the same motor twice ends in the info
        // dialog.
        val newItems = mutableListOf<String>()
        combinations.forEach { digit ->
            val exists = bidsList.any { it.digit == digit && it.type == gameSession.value }
            if (!exists) {
                newItems.add(digit)
            }
        }

        if (newItems.isEmpty()) {
            dialogState.value = DialogState(true, "info", "Info", "All combinations already added")
            return
        }

        newItems.forEach { digit ->
            bidsList.add(
                BidItemUI(
                    digit = digit,
                    points = points.toString(),
                    type = gameSession.value
                )
            )
        }

        motorInput.value = ""
        inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added ${newItems.size} Bids!")
    }

    fun onMotorChange(text: String) {
        // An empty string passes the all-digits test, so the field can be cleared. Any text that
        // contains a non-digit is ignored.
        if (text.all { it.isDigit() }) motorInput.value = text
    }

    fun submit() {
        submitBids("dpMotor")
    }
}
