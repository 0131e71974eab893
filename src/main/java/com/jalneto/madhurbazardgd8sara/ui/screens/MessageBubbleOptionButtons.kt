/*
 * Draws one selectable chat option for a lazy list item. It looks up the option by index in items
 * and builds a container colour, a rounded 12 dp shape and a 1 dp border, all derived from
 * themeColor. It then hands a MessageBubbleOptionClick handler and a MessageBubbleOptionText label
 * to the clickable surface. The handler is kept in the composer and rebuilt only when
 * onOptionClick or the option changes, so recompositions with the same inputs reuse one handler
 * instance.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.data.model.ChatOption
import unnamed.*
import unnamed.BorderStrokeFactory
import unnamed.ClickableSurfaceComposables as ButtonComposables
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import unnamed.Composable
import unnamed.Dp
import unnamed.LazyItemScope
import unnamed.ShapeFactories

/** Item content for the chat option list: one clickable, bordered option per item. */
class MessageBubbleOptionButtons(
    private val items: List<ChatOption>,
    private val themeColor: Long,
    private val onOptionClick: (ChatOption) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            var dirty: Int = changed
            // The composer is asked only when the caller left these scope bits clear; it records 4
            // if the scope changed and 2 if not.
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(scope)) 4 else 2)
            }
            if ((dirty and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            // Skipping needs scope recorded as 2, index as 16, the 0x80 bit set, bit 1 clear and a
            // skipping composer. With changed 0 and nothing changed, dirty is 18, which masks to
            // 18 rather than 0x92, so the body runs.
            if ((dirty and 0x93) == 0x92 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                    )
                }
                // index comes from the lazy list and must lie within items, because get throws
                // otherwise.
                val option = items.get(index)
                composer.startReplaceGroup(518080206)
                // The container uses themeColor copied with 0.05 and the border uses 0.3, so both
                // follow the theme colour passed in.
                val containerColor = ColorFunctions.copy(themeColor, 0.05f, 0.0f, 0.0f, 0.0f, 14, null)
                val shape = ShapeFactories.roundedCornerShape(Dp.of(12.0f))
                val border = BorderStrokeFactory.borderStroke(
                    Dp.of(1.0f),
                    ColorFunctions.copy(themeColor, 0.3f, 0.0f, 0.0f, 0.0f, 14, null)
                )
                // Reuse the remembered click handler unless the callback or option changed
                val invalid = composer.changed(onOptionClick) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored in this slot yet, as on first
                // composition, so a handler is created then as well.
                if (invalid || onClick == Composer.Empty) {
                    onClick = MessageBubbleOptionClick(onOptionClick, option)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonComposables.button(
                    onClick as () -> Unit, null, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                    ComposableLambdas.rememberComposableLambda(
                        1025262739, true,
                        MessageBubbleOptionText(option, themeColor), composer, 54
                    ) as Function2<Composer, Int, Unit>,
                    composer, 0, 6, 742
                )
                // Closes the replace group opened before the colours were built; start and end
                // must stay paired on this path.
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
