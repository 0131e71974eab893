package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

/**
 * Renders one weekly chart row per list index, in the given accent colour.
 */
class ChartDetailsWeekRows(
    private val items: List<Any?>,
    private val themeAccent: Color,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Mark scope and index as changed or unchanged for skipping
        if (changed and 0b0110 == 0) {
            changed = changed or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b00110000 == 0) {
            changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // Skips only when both scope and index are unchanged and the composer allows skipping; any
        // other flag pattern recomposes the row.
        if (changed and 0b10010011 == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            // Every element must be a WeeklyChartItem, or this cast throws ClassCastException.
            val item = items[index] as WeeklyChartItem
            // The group key must stay fixed so the row keeps its slot across recompositions.
            composer.startReplaceGroup(1898111722)
            (@androidx.compose.runtime.Composable { ChartTableRow(item, themeAccent) } as (Composer, Int) -> Unit)(composer, 48)
            composer.endReplaceGroup()
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
