/*
 * Expands a left digit and a right digit into every two-digit jodi that starts with the left digit
 * or ends with the right one, and adds each jodi to bidsList with type "Jodi". Existing entries
 * for a jodi receive the extra points. The whole list is then resorted by digit, and submit sends
 * it under the key digitBasedJodi.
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

class DigitBasedJodiViewModel(application: Application) : BaseGameViewModel(application) {

    var leftDigit: MutableState<String> = mutableStateOf("")
    var rightDigit: MutableState<String> = mutableStateOf("")
    var selectedDigits: SnapshotStateList<String> = mutableStateListOf()

    // All jodis from 00 to 99
    private val allJodis = (0..99).map { String.format("%02d", it) }

    fun addBid(context: Context) {
        // Each side must hold exactly one character, or the else branch reports an error.
        if (leftDigit.value.length == 1 && rightDigit.value.length == 1) {
            val points = inputPoints.value.toIntOrNull() ?: 0
            if (points < minBetAmount) {
                dialogState.value = DialogState(
                    true,
                    "error",
                    "Error",
                    "Min bet amount is $minBetAmount"
                )
                return
            }

            // The filter keeps a jodi if either side matches. Left 3 and right 7 give 30 to 39
            // plus 07, 17 through 97, with 37 counted once, for 19 jodis.
            val targetLeft = leftDigit.value
            val targetRight = rightDigit.value

            // Pre-calculate all matches first
            val jodisToAdd = allJodis.filter { jodi ->
                jodi.startsWith(targetLeft) || jodi.endsWith(targetRight)
            }

            if (jodisToAdd.isEmpty()) {
                dialogState.value = DialogState(true, "error", "Error", "No Jodis found")
                return
            }

            // Entries match on the digit alone, whatever their type, and unparsable existing
            // points count as 0. After the loop, bidsList is sorted by the digit string.
            jodisToAdd.forEach { jodi ->
                val existingIndex = bidsList.indexOfFirst { it.digit == jodi }

                if (existingIndex != -1) {
                    val existing = bidsList[existingIndex]
                    val newPoints = (existing.points.toIntOrNull() ?: 0) + points
                    bidsList[existingIndex] = existing.copy(points = newPoints.toString())
                } else {
                    bidsList.add(BidItemUI(digit = jodi, points = points.toString(), type = "Jodi"))
                }
            }

            // Sort by digit
            bidsList.sortBy { it.digit }

            leftDigit.value = ""
            rightDigit.value = ""
            inputPoints.value = ""
            // The reported count covers every matched jodi, both merged and newly added.
            dialogState.value = DialogState(
                true,
                "success",
                "Success",
                "Added ${jodisToAdd.size} Bids (Left/Right Full)!"
            )
        } else {
            dialogState.value = DialogState(true, "error", "Error", "Enter both Left & Right digits")
        }
    }

    fun submit() {
        submitBids("digitBasedJodi")
    }
}
