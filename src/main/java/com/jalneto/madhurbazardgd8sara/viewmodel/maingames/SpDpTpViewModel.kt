/*
 * Turns one chosen digit into a batch of pana bids. addBid checks the market, the type flags, the
 * digit and the points, in that order. For each ticked type (SP, DP, TP), it keeps every pana from
 * the matching fixed list whose digit sum ends in the chosen digit. Each kept pana goes through
 * addPanaBid, which either adds points to an existing bid for that pana in the current session or
 * appends a new one to the shared bidsList. The flags, digit and points are Compose state read by
 * the UI; they are reset only after a successful add, and submit hands the gathered list to the
 * base class.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class SpDpTpViewModel(application: Application) : BaseGameViewModel(application) {
    
    /**
     * The three flags can be on together; addBid expands each one that is set, so one call can add
     * SP, DP and TP panas at once.
     */
    var isSp = mutableStateOf(false)
    var isDp = mutableStateOf(false)
    var isTp = mutableStateOf(false)
    var inputDigit = mutableStateOf("")

    private val singlePana = listOf(
        127, 136, 145, 190, 235, 280, 370, 389, 460, 479, 569, 578,
        128, 137, 146, 236, 245, 290, 380, 470, 489, 560, 579, 678,
        129, 138, 147, 156, 237, 246, 345, 390, 480, 570, 589, 679,
        120, 139, 148, 157, 238, 247, 256, 346, 490, 580, 670, 689,
        130, 149, 158, 167, 239, 248, 257, 347, 356, 590, 680, 789,
        140, 159, 168, 230, 249, 258, 267, 348, 357, 456, 690, 780,
        123, 150, 169, 178, 240, 259, 268, 349, 358, 367, 457, 790,
        124, 160, 278, 179, 250, 269, 340, 359, 368, 458, 467, 890,
        125, 134, 170, 189, 260, 279, 350, 369, 468, 378, 459, 567,
        126, 135, 180, 234, 270, 289, 360, 379, 450, 469, 478, 568
    )

    private val doublePana = listOf(
        118, 226, 244, 299, 334, 488, 550, 668, 677, 100,
        119, 155, 227, 335, 344, 399, 588, 669, 110, 200,
        228, 255, 336, 499, 660, 688, 778, 166, 229, 300,
        337, 355, 445, 599, 779, 788, 112, 220, 266, 338,
        400, 446, 455, 699, 770, 113, 122, 177, 339, 366,
        447, 500, 799, 889, 600, 114, 277, 330, 448, 466,
        556, 880, 899, 115, 133, 188, 223, 377, 449, 557,
        566, 700, 116, 224, 233, 288, 440, 477, 558, 800,
        990, 117, 144, 199, 225, 388, 559, 577, 667, 900
    )

    // 0 stands for the pana "000"
    private val triplePana = listOf(111, 222, 333, 444, 555, 666, 777, 888, 999, 0)

    /**
     * Matches on the pana plus the current gameSession value, so the same pana in another session
     * stays a separate row. A repeat adds to the points rather than being rejected: an existing
     * "137" at "10" plus 5 becomes "15". The merged item replaces the old one at the same index,
     * so the list keeps its order.
     */
    private fun addPanaBid(pana: String, points: Int, type: String) {
        val found = bidsList.find { it.digit == pana && it.type == gameSession.value }
        if (found != null) {
            val index = bidsList.indexOf(found)
            val currentPoints = found.points.toInt()
            val updatedItem = found.copy(points = (currentPoints + points).toString())
            bidsList[index] = updatedItem
        } else {
            bidsList.add(
                BidItemUI(digit = pana, points = points.toString(), type = gameSession.value)
            )
        }
    }

    /**
     * Returns the last digit of the digit sum: 127 gives 1+2+7=10, so 0, and 100 gives 1. The
     * early return for 0 is how the "000" pana, stored as 0, matches digit 0.
     */
    private fun getSingleDigit(num: Int): Int {
        if (num == 0) return 0
        var sum = 0
        var n = num
        while (n > 0) {
            sum += n % 10
            n /= 10
        }
        return sum % 10
    }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Market Closed")
            return
        }
        if (!isSp.value && !isDp.value && !isTp.value) {
            dialogState.value = DialogState(true, "error", "Error", "Select Type (SP/DP/TP)")
            return
        }
        val digit = inputDigit.value
        if (digit.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Single Digit")
            return
        }
        if (inputPoints.value.isEmpty()) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Points")
            return
        }
        // Non-numeric points turn into 0 and so fail the minimum-bet check.
        val p = inputPoints.value.toIntOrNull() ?: 0
        if (p < minBetAmount) {
            dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount")
            return
        }

        // count also includes merged repeats, so the success message counts panas touched, not new
        // rows.
        var count = 0
        // This cannot fail here: onDigitChange lets only a single digit or nothing into
        // inputDigit, and empty input was rejected above.
        val targetDigit = digit.toInt()

        if (isSp.value) {
            singlePana.filter { getSingleDigit(it) == targetDigit }.forEach {
                addPanaBid(it.toString(), p, "SP")
                count++
            }
        }
        if (isDp.value) {
            doublePana.filter { getSingleDigit(it) == targetDigit }.forEach {
                addPanaBid(it.toString(), p, "DP")
                count++
            }
        }
        if (isTp.value) {
            triplePana.filter { getSingleDigit(it) == targetDigit }.forEach {
                // The list holds 0 for triple zero, so it is written back as "000" before being
                // added as a bid.
                val s = if (it == 0) "000" else it.toString()
                addPanaBid(s, p, "TP")
                count++
            }
        }

        if (count == 0) {
            dialogState.value = DialogState(true, "error", "Error", "No matching bids found")
            return
        }

        dialogState.value = DialogState(true, "success", "Success", "Added $count Bids!")
        inputDigit.value = ""
        inputPoints.value = ""
        isSp.value = false
        isDp.value = false
        isTp.value = false
    }

    fun onDigitChange(text: String) {
        if (text.length <= 1 && text.all { it.isDigit() }) {
            inputDigit.value = text
        }
    }

    fun submit() {
        submitBids("spDpTp")
    }
}
