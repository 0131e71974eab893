/*
 * Long-press handler for a support message. Outside selection mode it gives long-press haptic
 * feedback and adds the message's id to the shared selected list, which starts selection.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage

internal class MessageHapticSelect(
    private val isSelectionMode: Boolean,
    private val haptic: HapticFeedback,
    private val selectedMessages: SnapshotStateList<String>,
    private val message: SupportMessage,
) : () -> Unit {
    override fun invoke() {
        // In selection mode the press does nothing, and the flag is fixed when the handler is
        // built.
        if (!isSelectionMode) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            selectedMessages.add(message.id)
        }
    }
}
