package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Single Pana Bulk: a digit adds its 12 single panas (those whose digits sum to it, mod 10) at the entered points. */
class SinglePanaBulkViewModel(application: Application) : BaseGameViewModel(application) {

    fun addBulkBid(digit: String) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        // Empty or non-numeric points read as 0 and fail the minimum below.
        val points = inputPoints.value.toIntOrNull() ?: 0
        if (points < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }
        // The digit is matched against the last digit of the pana's sum. For "3" this takes 120
        // (1+2+0=3) and 148 (1+4+8=13).
        PanaData.singlePanaOptions.filter { pana -> (pana.sumOf { it.digitToInt() } % 10).toString() == digit }.forEach { pana ->
            val index = bidsList.indexOfFirst { it.digit == pana && it.type == gameSession.value }
            // If a pana is already in the list for this session, its points are added to instead
            // of it being refused. For example, 10 then 20 gives 30.
            if (index != -1) {
                bidsList[index] = bidsList[index].let { it.copy(points = (it.points.toInt() + points).toString()) }
            } else {
                bidsList.add(BidItemUI(digit = pana, points = points.toString(), type = gameSession.value))
            }
        }
    }

    fun submit() { submitBids("singlePanaBulk") }
}
