package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// 3. WhatsApp Number Fetching
class ShowMpinWhatsAppNumber(
    private val viewModel: LoginMpinViewModel,
    private val number: String
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        // An empty number is stored as null rather than "", so observers see one "no number"
        // state.
        if (number.isNotEmpty()) {
            viewModel.whatsappNumber.value = number
        } else {
            viewModel.whatsappNumber.value = null
        }
        // The returned Int is the result of Log.d, not the number; callers should not read meaning
        // into it.
        return Log.d(viewModel.TAG, "WhatsApp Number Fetched: $number")
    }
}
