package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class ShowRegisterWhatsAppNumber(
    private val model: RegisterViewModel,
    private val number: String
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // An empty number is stored as null
        model.whatsappNumber.value = if (number.isNotEmpty()) number else null
        // The Int returned by Log.d becomes this block's result; nothing else depends on the
        // value.
        return Log.d(model.TAG, "WhatsApp Number Fetched: $number")
    }
}
