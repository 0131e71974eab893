package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage

/**
 * Renders one support message per index, with a date header above the first message of each day
 * and tap, toggle and long-press handlers.
 */
class ChatMessageItems(
    private val items: List<Any?>,
    private val selectedMessages: SnapshotStateList<String>,
    private val isSelectionMode: Boolean,
    private val haptic: HapticFeedback,
    private val messagesDelegate: State<List<SupportMessage>>,
    private val fullScreenImageUrlDelegate: MutableState<String?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        `$this$itemsIndexed`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$changed` = `$changed`
        // Mark scope and index as changed or unchanged for skipping
        if (`$changed` and 0b0110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(`$this$itemsIndexed`)) 0b0100 else 0b0010
        }
        if (`$changed` and 0b00110000 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index)) 0b00100000 else 0b00010000
        }
        if (`$changed` and 0b10010011 == 0b10010010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -1091073711,
                    `$changed`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            // Every element must be a SupportMessage, or this cast throws.
            val message = items[index] as SupportMessage
            `$composer`.startReplaceGroup(-1806281495)
            // Show a date header before the first message of each day
            if (index == 0 ||
                !isSameDay(messagesDelegate.value[index - 1].createdAt, message.createdAt)) {
                // The two branches use different group keys, so adding or removing a header does
                // not shift the slots that follow.
                `$composer`.startReplaceGroup(-1806187504)
                DateHeader(message.createdAt, `$composer`, 0)
            } else {
                `$composer`.startReplaceGroup(-1817057127)
            }
            `$composer`.endReplaceGroup()
            // Membership is read from the snapshot list, so a selection change recomposes this
            // row.
            val isSelected = selectedMessages.contains(message.id)
            val selectionMode = isSelectionMode
            val imageClickInvalid = `$composer`.changed(selectionMode) or
                `$composer`.changed(isSelected) or `$composer`.changed(message)
            // The three remembered handlers are read by position in the group; keep their order
            // fixed or each would get another's stored value.
            var onImageClick = `$composer`.rememberedValue()
            if (imageClickInvalid || onImageClick === Composer.Empty) {
                onImageClick = MessageTapAction(isSelectionMode, isSelected, selectedMessages, message, fullScreenImageUrlDelegate)
                `$composer`.updateRememberedValue(onImageClick)
            }
            val toggleInvalid = `$composer`.changed(isSelected) or `$composer`.changed(message)
            var onToggleSelection = `$composer`.rememberedValue()
            if (toggleInvalid || onToggleSelection === Composer.Empty) {
                onToggleSelection = ToggleMessageSelection(isSelected, selectedMessages, message)
                `$composer`.updateRememberedValue(onToggleSelection)
            }
            // The haptic object is compared by instance, not equality.
            val longClickInvalid = `$composer`.changed(isSelectionMode) or
                `$composer`.changedInstance(haptic) or `$composer`.changed(message)
            var onLongClick = `$composer`.rememberedValue()
            if (longClickInvalid || onLongClick === Composer.Empty) {
                onLongClick = MessageHapticSelect(isSelectionMode, haptic, selectedMessages, message)
                `$composer`.updateRememberedValue(onLongClick)
            }
            SupportMessageItem(
                message,
                isSelected,
                selectionMode,
                onImageClick as (String) -> Unit,
                onToggleSelection as () -> Unit,
                onLongClick as () -> Unit,
                `$composer`,
                0,
            )
            // Closes the group opened before the date header and must stay paired with it.
            `$composer`.endReplaceGroup()
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
