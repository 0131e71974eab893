/*
 * Draws one row of a lazy list of deposit transactions. It takes the entry at the given index from
 * items and passes that entry, together with themeAccent, to DepositHistoryCard inside a replace
 * group, with optional tracing around the call.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.data.model.DepositTransactionItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    val items: List<DepositTransactionItem>,
    val themeAccent: Long
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The composer gives each parameter a changed or unchanged flag unless the caller already
        // supplied one. When both the scope and the index are reported unchanged and the composer
        // is skipping, the row is not recomposed.
        var `$dirty` = `$changed`
        if ((`$changed` and 6) == 0) {
            `$dirty` = `$dirty` or
                    (if (`$composer`.changed(`$this$items`)) 4 else 2)
        }
        if ((`$changed` and 48) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(
                    index
                )
            ) 32 else 16
        }
        if ((`$dirty` and 147) == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }

            // The index comes from the lazy list and must fall within the bounds of items. If the
            // list is shorter than the item count given to the lazy list, this line throws.
            val tx = items[index]

            `$composer`.startReplaceGroup(-10751723)
            DepositHistoryCard(tx, themeAccent, `$composer`, 48)
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
