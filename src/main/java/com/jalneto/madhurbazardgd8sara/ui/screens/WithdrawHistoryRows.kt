/*
 * Draws one row of a lazy list of withdrawals: for the given index it takes that transaction and
 * shows it in WithdrawHistoryCard with the shared accent color. When the caller left the change
 * flags for item and index unset, the composer fills them in, and the row is skipped when those
 * flags show no change.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionUI

class WithdrawHistoryRows(
    val items: List<WithdrawTransactionUI>,
    val themeAccent: Color
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        if ((changedFlags and 0x6) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips only when the masked flags equal 0x92 and the composer allows skipping; otherwise
        // the card is drawn again.
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            val it = this@WithdrawHistoryRows.items[index]
            composer.startReplaceableGroup(232788667)
            WithdrawHistoryCard(it, this@WithdrawHistoryRows.themeAccent, composer, 48)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
