package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WhatsAppAndMobileJob(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the fetch result untyped, so callers must not rely on its type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.fetchWhatsAppAndMobile()
}
