/*
 * Adapts SupportViewModel.handleOptionSelect to the (ChatOption) -> Unit callback that
 * MessageBubble takes; SupportMessageBubbles remembers one instance per view model.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.ChatOption
import com.jalneto.madhurbazardgd8sara.viewmodel.SupportViewModel

/**
 * Forwards a selected chat option to [SupportViewModel.handleOptionSelect].
 */
internal class SupportOptionSelect(
    private val viewModel: SupportViewModel,
) : (ChatOption) -> Unit {
    override fun invoke(option: ChatOption) {
        viewModel.handleOptionSelect(option)
    }
}
