/*
 * Adds one digit's bid per call, using the shared inputPoints as the amount and merging into
 * bidsList by digit and current gameSession.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

class SingleDigitBulkViewModel(application: Application) : BaseGameViewModel(application) {

    /**
     * The digit is not checked here, and inputPoints is not cleared, so tapping several digits in
     * turn applies the same amount to each. A successful add shows no dialog.
     */
    fun addSingleBid(digit: String) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }

        val points = inputPoints.value

        // --- VALIDATION: Check Min Points ---
        val amt = points.toIntOrNull() ?: 0
        if (amt < minBetAmount) {
            dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount")
            return
        }

        // --- AGGREGATION LOGIC ---
        val existingIndex = bidsList.indexOfFirst { it.digit == digit && it.type == gameSession.value }

        if (existingIndex != -1) {
            // Update existing
            val existing = bidsList[existingIndex]
            // Two calls for digit 3 in one session, with 10 and then 15 points, leave a single row
            // at 25.
            val newPoints = existing.points.toInt() + amt
            bidsList[existingIndex] = existing.copy(points = newPoints.toString())
        } else {
            // Add new
            bidsList.add(BidItemUI(digit = digit, points = amt.toString(), type = gameSession.value))
        }
    }

    fun submit() { submitBids("singleDigitsBulk") }
}
