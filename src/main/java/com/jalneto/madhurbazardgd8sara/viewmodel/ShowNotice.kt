package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowNotice(
    private val viewModel: HomeViewModel,
    private val apiNotice: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The notice is repeated with a separator so a scrolling marquee shows continuous text.
        viewModel.noticeBoard.value = "$apiNotice   |   $apiNotice"
    }
}
