package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowSliderImages(
    private val viewModel: HomeViewModel,
    private val imageUrls: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces the whole list. An empty list clears the slider.
        viewModel.sliderImages.value = imageUrls
    }
}
