/*
 * Tap handler that receives an image URL. In selection mode it toggles the message's id in the
 * shared selected list; otherwise it writes the URL into the full-screen image state.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage

internal class MessageTapAction(
    private val isSelectionMode: Boolean,
    private val isSelected: Boolean,
    private val selectedMessages: SnapshotStateList<String>,
    private val message: SupportMessage,
    private val fullScreenImageUrl: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(url: String) {
        if (isSelectionMode) {
            // isSelected is fixed at construction, so the branch follows the selection as it was
            // when the handler was built, not the list's current contents.
            if (isSelected) {
                selectedMessages.remove(message.id)
            } else {
                selectedMessages.add(message.id)
            }
        } else {
            fullScreenImageUrl.value = url
        }
    }
}
