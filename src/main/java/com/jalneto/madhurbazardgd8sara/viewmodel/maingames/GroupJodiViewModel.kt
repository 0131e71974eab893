/*
 * Turns one two-digit entry into a group of related jodi bids and merges them into the inherited
 * bid list. addBid checks the market state, the entry and the points, asks createJodiPair for the
 * combinations, then adds or tops up one "Jodi" entry for each combination. submit sends the list
 * under the "groupJodi" key.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class GroupJodiViewModel(application: Application) : BaseGameViewModel(application) {

    var jodiInput = mutableStateOf("")
    var selectedDigits = mutableStateListOf<String>()

    /**
     * Pairs each digit with the one five away, wrapping past 9, so 3 maps to 8 and 8 maps back to
     * 3.
     */
    private val digitPairs = mapOf(0 to 5, 1 to 6, 2 to 7, 3 to 8, 4 to 9, 5 to 0, 6 to 1, 7 to 2, 8 to 3, 9 to 4)

    /**
     * Builds every jodi made of each digit or its partner, in both orders when the two digits
     * differ, and the set drops repeats. For "12" the partners 6 and 7 give 12, 17, 21, 27, 62,
     * 67, 71, 76. For "33" it gives only 33, 38, 83, 88. For "05", whose digits are each other's
     * partners, it gives only 00, 05, 50, 55. Both characters must be decimal digits, since
     * digitToInt throws otherwise.
     */
    private fun createJodiPair(digits: String): List<String> {
        if (digits.length != 2) return emptyList()
        val d1 = digits[0].digitToInt()
        val d2 = digits[1].digitToInt()
        val s1 = digitPairs[d1] ?: d1
        val s2 = digitPairs[d2] ?: d2

        val resultSet = mutableSetOf<String>()
        if (d1 == d2) {
            resultSet.add("$s1$s2"); resultSet.add("$s1$d2"); resultSet.add("$d1$s2"); resultSet.add("$d1$d2")
        } else {
            resultSet.add("$s1$s2"); resultSet.add("$s1$d2"); resultSet.add("$d1$s2"); resultSet.add("$d1$d2")
            resultSet.add("$s2$s1"); resultSet.add("$s2$d1"); resultSet.add("$d2$s1"); resultSet.add("$d2$d1")
        }
        return resultSet.toList().sorted()
    }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val digits = jodiInput.value
        val pointsStr = inputPoints.value

        if (digits.length != 2) { dialogState.value = DialogState(true, "error", "Error", "Enter valid 2-digit Jodi"); return }
        if (pointsStr.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Points"); return }

        val pts = pointsStr.toIntOrNull() ?: 0
        if (pts < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        val newJodis = createJodiPair(digits)
        if (newJodis.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "No combinations generated"); return }

        // Each combination gets the full points, so "12" at 10 points adds 80 in all, and a
        // combination already listed as "Jodi" has its points summed.
        for(d in newJodis) {
            val existing = bidsList.find { it.digit == d && it.type == "Jodi" }
            if(existing != null) {
                val idx = bidsList.indexOf(existing)
                bidsList[idx] = existing.copy(points = (existing.points.toInt() + pts).toString())
            } else {
                bidsList.add(BidItemUI(digit = d, points = pts.toString(), type = "Jodi"))
            }
        }
        jodiInput.value = ""
        inputPoints.value = ""
        dialogState.value = DialogState(true, "success", "Success", "Added Group Jodis!")
    }

    fun submit() {
        submitBids("groupJodi")
    }
}
