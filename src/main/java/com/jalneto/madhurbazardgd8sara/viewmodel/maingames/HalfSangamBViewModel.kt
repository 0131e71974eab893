package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Half Sangam B: an open pana with a close digit, bid as "pana-digit" (e.g. "128-5"). */
class HalfSangamBViewModel(application: Application) : BaseGameViewModel(application) {

    var openPana = mutableStateOf("")
    var closeDigit = mutableStateOf("")

    /** The panas that start with [typed]. */
    fun getSuggestions(typed: String): List<String> = PanaData.allPanaOptions.filter { it.startsWith(typed) }

    fun addBid(context: Context) {
        if (sessionOptions.isEmpty()) { dialogState.value = DialogState(true, "error", "Error", "Market Closed"); return }
        if (openPana.value !in PanaData.allPanaOptions) { dialogState.value = DialogState(true, "error", "Error", "Invalid Open Pana"); return }
        // Exactly one character is required, so an empty field is refused here.
        if (closeDigit.value.length != 1) { dialogState.value = DialogState(true, "error", "Error", "Enter Close Digit"); return }
        // The order is pana then digit, the reverse of Half Sangam A, so "128-5" and "5-128" are
        // different bids.
        addSangamBid("${openPana.value}-${closeDigit.value}") { openPana.value = ""; closeDigit.value = "" }
    }

    fun submit() { submitBids("halfSangamB") }
}
