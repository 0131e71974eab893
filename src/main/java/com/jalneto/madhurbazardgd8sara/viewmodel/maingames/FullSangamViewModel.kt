package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Full Sangam: an open pana with a close pana, bid as "open-close" (e.g. "128-370"). */
class FullSangamViewModel(application: Application) : BaseGameViewModel(application) {

    var openPana = mutableStateOf("")
    var closePana = mutableStateOf("")

    /** The panas that start with [typed]. */
    fun getSuggestions(typed: String): List<String> = PanaData.allPanaOptions.filter { it.startsWith(typed) }

    override fun initGame(name: String, openTimeStatus: Boolean, closeTimeStatus: Boolean, openTime: String) =
        super.initGame(name, openTimeStatus, closeTimeStatus, openTime)

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        // A pana must match the list exactly, so a prefix typed for the suggestions is refused.
        if (openPana.value !in PanaData.allPanaOptions) { dialogState.value = DialogState(true, "error", "Error", "Invalid Open Pana"); return }
        if (closePana.value !in PanaData.allPanaOptions) { dialogState.value = DialogState(true, "error", "Error", "Invalid Close Pana"); return }
        // The bid is stored as "open-close", e.g. "128-370". addSangamBid matches duplicates on
        // this whole string, so the same pair can be added only once.
        addSangamBid("${openPana.value}-${closePana.value}") { openPana.value = ""; closePana.value = "" }
    }

    fun submit() { submitBids("fullSangam") }
}
