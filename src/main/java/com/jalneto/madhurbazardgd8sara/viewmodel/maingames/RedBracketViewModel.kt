/*
 * Validates a two-digit red bracket jodi against a fixed list of twenty and merges it into the
 * shared bidsList. It adds points to an existing row for that jodi or appends a new one, then
 * clears the inputs. submit passes the list on as redBracket.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class RedBracketViewModel(application: Application) : BaseGameViewModel(application) {

    var inputPana = mutableStateOf("") // Jodi for Red Bracket

    // Red Bracket ke 20 fixed Jodi
    private val panaOptions = listOf("00", "05", "11", "16", "22", "27", "33", "38", "44", "49", "55", "50", "66", "61", "77", "72", "88", "83", "99", "94")

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val jodi = inputPana.value
        val points = inputPoints.value

        if (jodi.length == 0 || points.length == 0) {
            dialogState.value = DialogState(true, "error", "Error", "Enter Jodi & Points"); return
        }

        if (!panaOptions.contains(jodi)) {
            dialogState.value = DialogState(true, "error", "Error", "Invalid Red Bracket Jodi"); return
        }

        // Text that does not parse becomes 0 and falls to the minimum check.
        val amt = points.toIntOrNull() ?: 0
        if (amt < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }

        // --- AGGREGATION LOGIC ---
        // Dekho kya Jodi list mein pehle se hai? (Type shuru se hi "Jodi" rakhenge)
        val existingIndex = bidsList.indexOfFirst { it.digit == jodi && it.type == "Jodi" }

        // Rows here always carry type Jodi rather than the current gameSession, so the same jodi
        // merges into one row whatever the session. For example, 55 bid at 10 and then at 20
        // leaves one row at 30.
        if (existingIndex != -1) {
            // Update existing
            val existing = bidsList[existingIndex]
            val newPoints = existing.points.toInt() + amt
            bidsList[existingIndex] = existing.copy(points = newPoints.toString())
            dialogState.value = DialogState(true, "success", "Success", "Points updated for Jodi: $jodi")
        } else {
            // Add new
            bidsList.add(BidItemUI(digit = jodi, points = amt.toString(), type = "Jodi"))
            dialogState.value = DialogState(true, "success", "Success", "Bid Added!")
        }

        inputPana.value = ""
        inputPoints.value = ""
    }

    /**
     * Rejects any change that would exceed two characters or contain a non-digit, keeping the old
     * value.
     */
    fun onPanaChange(value: String) { if (value.length <= 2 && value.all { it.isDigit() }) inputPana.value = value }
    /**
     * Reads inputPana directly rather than taking a parameter. For example, "5" suggests 55 and
     * 50, and an empty input suggests nothing.
     */
    fun getSuggestions(): List<String> { if (inputPana.value.isNotEmpty()) return panaOptions.filter { it.startsWith(inputPana.value) }; return emptyList() }
    fun submit() { submitBids("redBracket") }
}
