/*
 * Draws one chat message for a lazy list item. It reads the message by index and the current
 * contactInfo value from the view model. It passes both to MessageBubble, together with a
 * remembered SupportOptionSelect handler and themeAccent. The handler is stored in the composer
 * and rebuilt only when the view model instance changes, so option taps in every bubble reach
 * viewModel.handleOptionSelect.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.data.model.ChatMessage
import com.jalneto.madhurbazardgd8sara.viewmodel.SupportViewModel
import unnamed.*
import unnamed.Composable
import unnamed.LazyItemScope

/** Item content for the chat messages list: one message bubble per item. */
class SupportMessageBubbles(
    private val items: List<ChatMessage>,
    private val viewModel: SupportViewModel,
    private val themeAccent: Long,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The skip rule matches the option buttons. Scope must be recorded as 2 and index as 16,
        // so an index recorded as changed (32 without 16) makes the body run.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            val message = items.get(index)
            composer.startReplaceGroup(1989280951)
            // Reads .value during composition, so this bubble shows whatever contactInfo holds at
            // this pass.
            val contactInfo = viewModel.contactInfo.value
            // Reuse the remembered option handler unless the view model changed
            val invalid = composer.changedInstance(viewModel)
            var onOptionClick = composer.rememberedValue()
            if (invalid || onOptionClick == Composer.Empty) {
                onOptionClick = SupportOptionSelect(viewModel)
                composer.updateRememberedValue(onOptionClick)
            }
            @Suppress("UNCHECKED_CAST")
            MessageBubble(
                message,
                contactInfo,
                onOptionClick as (com.jalneto.madhurbazardgd8sara.data.model.ChatOption) -> Unit,
                themeAccent,
                composer, 3072
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
