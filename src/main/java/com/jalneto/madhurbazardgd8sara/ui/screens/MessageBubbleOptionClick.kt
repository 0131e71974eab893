package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.ChatOption

/** Click handler for a chat option: passes the option to [onOptionClick]. */
internal class MessageBubbleOptionClick(
    private val onOptionClick: (ChatOption) -> Unit,
    private val option: ChatOption,
) : () -> Unit {
    /**
     * Each option gets its own instance, so a remembered handler stays bound to the option it was
     * built for.
     */
    override fun invoke() {
        onOptionClick(option)
    }
}
