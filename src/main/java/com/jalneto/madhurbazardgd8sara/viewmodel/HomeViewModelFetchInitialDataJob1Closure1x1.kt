package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelFetchInitialDataJob1Closure1x1(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the fetch result untyped, so callers must not rely on its type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.fetchWhatsAppAndMobile()
}
