/*
 * Supplies the lazy-list body for each index of a WeeklyChartItem list. Each call folds whether
 * scope and index changed into dirty and may skip. Otherwise it hands m65.a a full-width White
 * modifier with a faint border, and items[index] wrapped in WeeklyChartItemContent with
 * themeAccent.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.ec0
import unnamed.m65
import unnamed.*
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class StarlineChartWeekRows(
    private val items: List<WeeklyChartItem>,
    private val themeAccent: Long
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @ComposedBody
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1-2 of dirty describe scope and bits 4-5 describe index. A field left at 0 by the
        // caller is filled by asking the composer: 0b0100 or 0b00100000 marks a change, and 0b0010
        // or 0b00010000 marks a match.
        var dirty = changed
        if (changed and 0b00000110 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 0b0100 else 0b0010)
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0b00100000 else 0b00010000)
        }
        // Skips only when scope and index both matched, bit 7 of changed is set, bit 0 is clear
        // and the composer allows skipping. For example, changed = 0b10000000 with both matching
        // gives dirty = 0b10010010, which passes the mask.
        if ((dirty and 0b10010011 == 0b10010010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            val item = items[index]
            composer.startReplaceGroup(688900708)
            val colors = Color.Companion
            val cardColor = colors.White
            m65.a(
                Modifier.fillMaxWidth().border(Dp(0.2f), colors.LightGray.copy(alpha = 0.3f)),
                null,
                cardColor,
                0L,
                0.0f,
                0.0f,
                null,
                ec0.e(-1496832579, true, WeeklyChartItemContent(item, themeAccent), composer, 54) as Function2<Composer, Int, Unit>,
                composer,
                12583302,
                122
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
