package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.data.model.GameBidItem
import kotlin.jvm.internal.Lambda
import unnamed.*
import unnamed.ComposedBody
import unnamed.ItemScope
import unnamed.UiComposer

/**
 * Draws one result row for the item at the given index, using the shared accent colour.
 */
class GameResultsRows(
    internal val items: List<*>,
    internal val themeAccent: Long
) : Lambda<Unit>(4),
    (ItemScope, Int, UiComposer, Int) -> Unit {
    @ComposedBody
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: UiComposer,
        changed: Int
    ) {
        var dirty: Int
        // When the caller did not say whether the scope changed, ask the composer; 4 means changed
        // and 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index is checked the same way, using 32 for changed and 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInt(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        // Every entry in items must be a GameBidItem, or this cast throws.
        val item = items[index] as GameBidItem
        composer.startReplaceGroup(400544716)
        ModernResultCard(item, themeAccent, composer, 48)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
