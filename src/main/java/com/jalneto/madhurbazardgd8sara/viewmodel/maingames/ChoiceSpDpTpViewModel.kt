/*
 * Builds one panel bid from three entered digits and the SP, DP and TP toggles, and records it in
 * the shared bidsList under the current gameSession. addBid validates the inputs and calls
 * generatePanels, which uses permute. It then merges each panel into bidsList by digit and
 * session. submit hands the collected bids to submitBids under the key choicePanna.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import java.util.UUID

class ChoiceSpDpTpViewModel(application: Application) : BaseGameViewModel(application) {

    var leftDigit: MutableState<String> = mutableStateOf("")
    var middleDigit: MutableState<String> = mutableStateOf("")
    var rightDigit: MutableState<String> = mutableStateOf("")

    var isSpSelected: MutableState<Boolean> = mutableStateOf(true)
    var isDpSelected: MutableState<Boolean> = mutableStateOf(false)
    var isTpSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Generates panels based on the selected types (SP, DP, TP)
     */
    private fun generatePanels(digits: List<String>): List<String> {
        // permute gives all 6 orderings of the three digits, and the set drops the repeats that
        // appear when two digits are equal.
        val allPermutations = permute(digits).map { it.joinToString("") }.toSet()
        val result = mutableListOf<String>()

        for (perm in allPermutations) {
            // Orderings are sorted with 0 ranked as 10, after 9, so "1","0","5" gives "150". Every
            // ordering of the same digits sorts to the same string, so the order of entry does not
            // matter.
            val sorted = perm.toCharArray().sortedBy { if (it == '0') 10 else it - '0' }.joinToString("")
            val distinctCount = sorted.toSet().size

            // distinctCount is fixed by the digits, so at most one branch applies: "150" needs SP
            // on, "225" needs DP on and "444" needs TP on.
            if (isSpSelected.value && distinctCount == 3) {
                result.add(sorted) // SP: Three different digits
            } else if (isDpSelected.value && distinctCount == 2) {
                result.add(sorted) // DP: One digit repeats, others different
            } else if (isTpSelected.value && distinctCount == 1) {
                result.add(sorted) // TP: All same digits
            }
        }

        // Because all sorted orderings coincide, the list holds one panel or none. It is empty
        // when the digits' kind is not among the selected toggles.
        return result.distinct()
    }

    /**
     * Inserts the head at every slot, from 0 to size, of each permutation of the tail, so n items
     * give n! lists. Recursion stops at size one.
     */
    private fun <T> permute(list: List<T>): List<List<T>> {
        if (list.size == 1) return listOf(list)
        val result = mutableListOf<List<T>>()
        val first = list[0]
        val rest = list.drop(1)
        for (perm in permute(rest)) {
            for (i in 0..perm.size) {
                val newPerm = perm.toMutableList()
                newPerm.add(i, first)
                result.add(newPerm)
            }
        }
        return result
    }

    fun addBid(context: Context) {
        // The checks run in this order, and any failure shows a toast and returns before bidsList
        // changes. Input that does not parse as a number counts as 0 when held against
        // minBetAmount.
        if (leftDigit.value.isEmpty() || middleDigit.value.isEmpty() || rightDigit.value.isEmpty()) {
            Toast.makeText(context, "Please enter all 3 digits", Toast.LENGTH_SHORT).show()
            return
        }
        if (!isSpSelected.value && !isDpSelected.value && !isTpSelected.value) {
            Toast.makeText(context, "Select at least one type (SP, DP, or TP)", Toast.LENGTH_SHORT).show()
            return
        }

        val ammount = inputPoints.value.toIntOrNull() ?: 0
        if (ammount < minBetAmount) {
            Toast.makeText(context, "Minimum bet amount is $minBetAmount", Toast.LENGTH_SHORT).show()
            return
        }

        val triplePanda =
            generatePanels(listOf(leftDigit.value, middleDigit.value, rightDigit.value))

        if (triplePanda.isEmpty()) {
            Toast.makeText(
                context,
                "No valid panels formed with selected type",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        var count = 0

        triplePanda.forEach { panel ->
            val session = gameSession.value
            // A bid matches only on both panel and session, and a match has the amount added to
            // it, so 50 plus 20 becomes "70". count includes merged panels as well as new ones.
            val existingIndex =
                bidsList.indexOfFirst { it.digit == panel && it.type == session }
            if (existingIndex != -1) {
                val existing = bidsList[existingIndex]
                val newPoints =
                    (existing.points.toInt() + ammount).toString()
                bidsList[existingIndex] = existing.copy(points = newPoints)
            } else {
                bidsList.add(
                    BidItemUI(
                        id = UUID.randomUUID().toString(),
                        digit = panel,
                        points = ammount.toString(),
                        type = session
                    )
                )
            }
            count++
        }

        // After a successful add, the digits and the amount are cleared, but the type toggles keep
        // their values.
        leftDigit.value = ""
        middleDigit.value = ""
        rightDigit.value = ""
        inputPoints.value = ""
        Toast.makeText(context, "$count Bids Added", Toast.LENGTH_SHORT).show()
    }

    fun submit() {
        submitBids("choicePanna")
    }
}
