/*
 * Draws one row of a lazy passbook list by taking the transaction at the given index and drawing
 * it with ModernTransactionCard. It passes the shared strings and the accent, which is held as a
 * Long. Change bits the caller left unset are filled in by asking the composer. The row is skipped
 * only when the masked bits equal 0x92 and the composer is skipping; for example, changed = 0
 * gives dirty 0x12 or more, so the row is drawn.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI

class PassbookTransactionCards(
    private val items: List<TransactionUI>,
    private val strings: Map<String, String>,
    private val themeAccent: Long
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed1 = changed
        var dirty = changed1
        if (changed1 and 0x6 == 0) {
            dirty = changed1 or if (composer.changed(item)) 0x4 else 0x2
        }
        if (changed1 and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index outside items throws here.
            val transaction = items[index]
            composer.startReplaceGroup(761957703)
            ModernTransactionCard(transaction, strings, themeAccent, composer, 0x180)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
