package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The mobile number feeds both the second WhatsApp number and the calling number.
 */
internal class ShowWhatsAppAndMobile(
    private val model: HomeViewModel,
    private val wa: String,
    private val mobile: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.whatsappNumber.value = wa
        model.whatsappNumber2.value = mobile
        model.callingNumber.value = mobile
    }
}
