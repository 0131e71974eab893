/*
 * Composes one lazy-list row per index. It first records which of lazyItem and index changed, and
 * skips the row when the composer allows it. Otherwise it takes the WeeklyChartItem at index and
 * passes it, with themeAccent, to JackpotWeekRowContent inside a full-width white container. The
 * start and end calls for tracing and for the replace group come in pairs and must stay in this
 * order.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

import kotlin.jvm.internal.Lambda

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

class JackpotChartWeekRows(
    private val items: List<WeeklyChartItem>,
    private val themeAccent: Long
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @ComposedBody
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 6 describe lazyItem: when the caller left them unset, 4 is added if the composer
        // reports lazyItem changed, and 2 if it is the same.
        var dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(lazyItem)) {
                4
            } else {
                2
            }
        } else {
            changed
        }
        // Bits 48 do the same for index: 32 means changed and 16 means the same.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // Skipping needs bits 128, 16 and 2 set and bit 1 clear. For example, with changed = 0 and
        // neither argument changed, dirty is 18, and 18 and 147 is 18, not 146, so the body runs.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        // index must lie within items, or get throws.
        val week = items.get(index)
        // Group key wrapping the surface; it has to be matched by the endReplaceGroup() call below.
        composer.startReplaceGroup(-537892592)
        val colorCompanion = Color.Companion
        val containerColor = colorCompanion.White
        // Full-width bordered surface hosting the week's row
        m65.a(
            Modifier.fillMaxWidth().border(Dp(0.2f), colorCompanion.LightGray.copy(alpha = 0.3f)),
            null, containerColor, 0L, 0.0f, 0.0f, null,
            ec0.e(1320301988, true, JackpotWeekRowContent(week, themeAccent), composer, 54) as Function2<Composer, Int, Unit>,
            composer, 12583302, 122
        )
        composer.endReplaceGroup()
        // traceEventEnd runs under the same isTraceInProgress check as traceEventStart, so the two
        // stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
