package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartEntry

/**
 * Renders one chart card per grid index; tapping a card navigates to that entry's route.
 */
class ChartCards(
    private val items: List<Any?>,
    private val navController: NavController,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        `$this$items`: LazyGridItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$changed` = `$changed`
        // Mark scope and index as changed or unchanged for skipping
        if (`$changed` and 0b0110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(`$this$items`)) 0b0100 else 0b0010
        }
        if (`$changed` and 0b00110000 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index)) 0b00100000 else 0b00010000
        }
        // Same skip rule as the other item lambdas: scope and index both unchanged and skipping
        // allowed.
        if (`$changed` and 0b10010011 == 0b10010010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    699646206,
                    `$changed`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
                )
            // Every grid element must be a ChartEntry, or this cast throws.
            val entry = items[index] as ChartEntry
            `$composer`.startReplaceGroup(1446327385)
            val label = entry.label
            // Click handler is recreated only when the controller or the entry changes
            val invalid = `$composer`.changedInstance(navController) or `$composer`.changed(entry)
            var onClick = `$composer`.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ChartEntryNavigation(navController, entry)
                `$composer`.updateRememberedValue(onClick)
            }
            // Passing a remembered handler keeps ChartCard from recomposing only because it got a
            // fresh lambda.
            ChartCard(label, onClick as () -> Unit, `$composer`, 0)
            `$composer`.endReplaceGroup()
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
