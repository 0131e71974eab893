/*
 * Draws the label of one chat option: option.text in themeColor at 12 sp with normal weight,
 * padded by 14 dp and 8 dp. MessageBubbleOptionButtons wraps an instance as the content lambda of
 * its clickable surface, so the label is recomposed inside that surface.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.data.model.ChatOption
import unnamed.*
import unnamed.Composable
import androidx.compose.runtime.Composer
import unnamed.Dp
import unnamed.FontWeight
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.TextComposables
import unnamed.TextUnitHelper

/** Renders the text of a chat option inside its clickable surface. */
internal class MessageBubbleOptionText(
    private val option: ChatOption,
    private val themeColor: Long,
) : Function2<Composer, Int, Unit> {
        @Composable
        override fun invoke(composer: Composer, changed: Int) {
            // The body runs unless the low two bits of changed equal 2. For example, changed 2
            // passes false and lets the composer skip to the group end, while changed 0 passes
            // true and draws.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1025262739, changed, -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.MessageBubble.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:143)"
                    )
                }
                val text = option.text
                val modifier = PaddingModifiers.padding(Modifier, Dp.of(14.0f), Dp.of(8.0f))
                val fontWeight = FontWeight.Normal
                val fontSize = TextUnitHelper.sp(12)
                TextComposables.text(
                    text, modifier, themeColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199728, 0, 131024
                )
                // The end event is guarded by the same check as the start, so trace events stay
                // paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
