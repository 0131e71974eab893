package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.Composable
import com.jalneto.madhurbazardgd8sara.data.model.BidItem
import kotlin.Unit
import kotlin.jvm.functions.Function4
import unnamed.*

class BidHistoryRows(
    private val items: List<Any?>,
    private val themeAccent: Long
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, integer: Int, composer: Composer, integer1: Int) {
        var localIntegerVariable: Int
        if ((integer1 and 6) == 0) {
            val mask = if (composer.changed(itemScope)) 4 else 2
            localIntegerVariable = mask or integer1
        } else localIntegerVariable = integer1
        if ((integer1 and 0x30) == 0) localIntegerVariable = localIntegerVariable or if (composer.changed(integer)) 32 else 16
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((localIntegerVariable and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(-632812321, localIntegerVariable, -1, "androidx.compose.foundation.lazy.items.<anonymous>" + " (LazyDsl.kt:152)")
        // The cast fails unless every element is a BidItem.
        val bidItem = items[integer] as BidItem
        composer.startReplaceGroup(-2011671698)
        // Each bid row passes themeAccent with flag value 48.
        ModernBidCard(bidItem, themeAccent, composer, 48)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
