/*
 * Builds SP Motor bids from a run of digits typed by the user. addBid checks that the input is a
 * strictly increasing motor of at least four digits, then expands it into every three-digit pana
 * its digits can form. Panas already in bidsList for the current session are skipped and the rest
 * are appended at the same points, with nothing merged. The input and points are cleared only
 * after something is added, and submit passes the list to the base class.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class SpMotorViewModel(application: Application) : BaseGameViewModel(application) {
    
    var motorInput = mutableStateOf("")

    /**
     * Any three distinct non-zero digits form a pana written in ascending order, while a zero can
     * only sit last, after two non-zero digits. For "1230" that gives 123, plus 120, 130 and 230,
     * returned sorted as 120, 123, 130, 230. The set removes the repeats that the nested
     * permutation loops produce.
     */
    private fun getSpMotorCombinations(digitsStr: String): List<String> {
        val uniqueDigits = digitsStr.toSet().map { it.toString() }
        val combinations = mutableSetOf<String>()

        if (uniqueDigits.size < 3) return emptyList()

        // Case 1: Combos from non-zero digits
        val nonZeroDigits = uniqueDigits.filter { it != "0" }
        if (nonZeroDigits.size >= 3) {
            for (i in nonZeroDigits.indices) {
                for (j in nonZeroDigits.indices) {
                    if (i == j) continue
                    for (k in nonZeroDigits.indices) {
                        if (k == i || k == j) continue
                        val combo = listOf(nonZeroDigits[i], nonZeroDigits[j], nonZeroDigits[k])
                            .sorted().joinToString("")
                        combinations.add(combo)
                    }
                }
            }
        }

        // Case 2: Combos ending with 0
        if ("0" in uniqueDigits && nonZeroDigits.size >= 2) {
            for (i in nonZeroDigits.indices) {
                for (j in nonZeroDigits.indices) {
                    if (i == j) continue
                    val combo = listOf(nonZeroDigits[i], nonZeroDigits[j]).sorted()
                    val first = combo[0]
                    val second = combo[1]
                    combinations.add("$first$second" + "0")
                }
            }
        }

        return combinations.toList().sorted()
    }

    /**
     * A zero is allowed only as the final character, so "1350" passes while "1305" and "100" fail.
     * The remaining digits must rise with no repeats.
     */
    private fun isStrictlyIncreasing(str: String): Boolean {
        if (str.length < 2) return false
        if (!str.all { it.isDigit() }) return false
        
        val hasZero = str.contains('0')
        if (hasZero && str.indexOf('0') != str.length - 1) return false

        val digitsToCheck = if (hasZero) str.dropLast(1) else str
        
        if (digitsToCheck.length < 2 && !hasZero) return false
        if (digitsToCheck.length < 1 && hasZero) return false

        val digits = digitsToCheck.map { it.digitToInt() }
        if (digits.toSet().size != digits.size) return false

        for (i in 0 until digits.size - 1) {
            if (digits[i] >= digits[i + 1]) return false
        }
        return true
    }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Market Closed")
            return
        }

        val mInput = motorInput.value
        val p = inputPoints.value

        // length > 3 means four or more characters, with a trailing zero counting as one, so
        // "1230" qualifies but "123" does not.
        val isValidMotor = isStrictlyIncreasing(mInput) && mInput.length > 3

        if (!isValidMotor) {
            dialogState.value = DialogState(true, "error", "Error", "Invalid Motor (Strictly increasing, min 4 digits)")
            return
        }
        
        if (p.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Points")
            return
        }
        val points = p.toIntOrNull() ?: 0
        if (points < minBetAmount) {
            dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount")
            return
        }

        val computedDigits = getSpMotorCombinations(mInput)
        if (computedDigits.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "No valid SP Motor found")
            return
        }

        // Combinations already present are dropped, not added to. If every pana of the motor is
        // already present, an info dialog is shown instead of an error.
        val newDigits = computedDigits.filter { d ->
            bidsList.none { it.digit == d && it.type == gameSession.value }
        }

        if (newDigits.isEmpty()) {
            dialogState.value = DialogState(true, "info", "Info", "All combinations already added")
            return
        }

        newDigits.forEach { d ->
            bidsList.add(
                BidItemUI(digit = d, points = points.toString(), type = gameSession.value)
            )
        }

        motorInput.value = ""
        inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added ${newDigits.size} Bids!")
    }

    fun onMotorChange(text: String) {
        if (text.all { it.isDigit() }) {
            motorInput.value = text
        }
    }

    fun submit() {
        submitBids("spMotor")
    }
}
