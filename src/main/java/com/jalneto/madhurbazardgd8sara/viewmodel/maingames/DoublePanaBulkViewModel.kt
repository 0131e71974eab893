/*
 * Adds a fixed group of three-digit panels for a chosen key digit to bidsList under the current
 * gameSession. addBulkBid checks the market and the points, looks up the group in presetMapping
 * and merges each panel by digit and session. The inputs are not cleared, and no success dialog is
 * shown, so the same points can be applied to several keys in a row. submit sends the bids under
 * the key doublePanaBulk.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class DoublePanaBulkViewModel(application: Application) : BaseGameViewModel(application) {

    var selectedDigits: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Holds ten keys, "0" to "9", and each key lists nine panels. Only these keys produce bids.
     */
    private val presetMapping = mapOf(
        "0" to listOf("118", "226", "244", "299", "334", "488", "550", "668", "677"),
        "1" to listOf("100", "119", "155", "227", "335", "344", "399", "588", "669"),
        "2" to listOf("110", "200", "228", "255", "336", "499", "660", "688", "778"),
        "3" to listOf("166", "229", "300", "337", "355", "445", "599", "779", "788"),
        "4" to listOf("112", "220", "266", "338", "400", "446", "455", "699", "770"),
        "5" to listOf("113", "122", "177", "339", "366", "447", "500", "799", "889"),
        "6" to listOf("600", "114", "277", "330", "448", "466", "556", "880", "899"),
        "7" to listOf("115", "133", "188", "223", "377", "449", "557", "566", "700"),
        "8" to listOf("116", "224", "233", "288", "440", "477", "558", "800", "990"),
        "9" to listOf("117", "144", "199", "225", "388", "559", "577", "667", "900")
    )

    /**
     * Adds a bulk bid for the selected digit to the bidsList.
     * It generates individual bids for each number
     * associated with the selected digit.
     */
    fun addBulkBid(digit: String) {
        if (sessionOptions.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Market Closed")
            return
        }

        // Unparsable points become 0, so they fail the minBetAmount check in the same way as a low
        // amount.
        val points = inputPoints.value.toIntOrNull() ?: 0
        if (points < minBetAmount) {
            dialogState.value = DialogState(
                true,
                "error",
                "Error",
                "Min bet $minBetAmount"
            )
            return
        }

        // A key that is not in presetMapping gives an empty list, so nothing is added and no
        // dialog appears.
        val numbers = presetMapping[digit] ?: emptyList()
        numbers.forEach { num ->
            val existing = bidsList.find { it.digit == num && it.type == gameSession.value }

            // A panel already bid in this session gets the points added to it, so 10 plus 10
            // becomes "20". A panel from another session is added as a separate entry.
            if (existing != null) {
                val index = bidsList.indexOf(existing)
                bidsList[index] = existing.copy(
                    points = (existing.points.toInt() + points).toString()
                )
            } else {
                bidsList.add(
                    BidItemUI(
                        digit = num,
                        points = points.toString(),
                        type = gameSession.value
                    )
                )
            }
        }
    }

    fun submit() {
        submitBids("doublePanaBulk")
    }
}
