package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Single Pana: one pana of three different digits per bid, checked against [panaOptions]. */
open class SinglePanaViewModel(application: Application) : BaseGameViewModel(application) {

    var inputPana = mutableStateOf("")
    /**
     * Subclasses replace this list, the name shown in errors and the submit code. Every check
     * below goes through these three.
     */
    protected open val panaOptions: List<String> = PanaData.singlePanaOptions
    protected open val panaName = "Single Pana"
    protected open val gameTypeCode = "singlePana"

    /** The panas that start with what has been typed; none while the field is empty. */
    val suggestions: List<String>
        get() = inputPana.value.let { typed -> if (typed.isEmpty()) emptyList() else panaOptions.filter { it.startsWith(typed) } }

    override fun initGame(marketId: String, openAvailable: Boolean, closeAvailable: Boolean, openTime: String) =
        super.initGame(marketId, openAvailable, closeAvailable, openTime)

    fun onPanaChange(text: String) {
        // Input longer than three characters or holding a non-digit is dropped, so the field keeps
        // its previous value.
        if (text.length <= 3 && text.all { it.isDigit() }) inputPana.value = text
    }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        val pana = inputPana.value
        if (pana.isEmpty() || inputPoints.value.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Enter Pana & Points"); return }
        // Only membership in panaOptions makes a pana valid, so a three-digit string outside the
        // list is refused.
        if (pana !in panaOptions) { dialogState.value = DialogState(true, "error", "Error", "Invalid $panaName"); return }
        // toIntOrNull turns non-numeric or overflowing points into 0, which then fails the
        // minimum.
        val points = inputPoints.value.toIntOrNull() ?: 0
        if (points < minBetAmount) { dialogState.value = DialogState(true, "error", "Error", "Min bet $minBetAmount"); return }
        // A pana may be bid once per session type, so the same pana under Open and under Close are
        // separate bids.
        if (bidsList.any { it.digit == pana && it.type == gameSession.value }) {
            dialogState.value = DialogState(true, "error", "Error", "Pana already added"); return
        }
        bidsList.add(BidItemUI(digit = pana, points = points.toString(), type = gameSession.value))
        inputPana.value = ""
        inputPoints.value = ""
    }

    fun submit() { submitBids(gameTypeCode) }
}
