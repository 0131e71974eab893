/*
 * Toggles one support message's id in the shared selection list, removing or adding it according
 * to a selection flag fixed at construction.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage

internal class ToggleMessageSelection(
    private val isSelected: Boolean,
    private val selectedMessages: SnapshotStateList<String>,
    private val message: SupportMessage,
) : () -> Unit {
    override fun invoke() {
        if (isSelected) {
            // remove drops only the first matching id, and add appends even when the id is already
            // present.
            selectedMessages.remove(message.id)
        } else {
            selectedMessages.add(message.id)
        }
    }
}
