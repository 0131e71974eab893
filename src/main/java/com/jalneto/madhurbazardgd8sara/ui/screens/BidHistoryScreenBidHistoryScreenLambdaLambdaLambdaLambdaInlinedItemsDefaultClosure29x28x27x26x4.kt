package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.BidItem
import kotlin.Unit
import kotlin.jvm.functions.Function4
import unnamed.aj0
import unnamed.fh2
import unnamed.jb0
import unnamed.ni0
import unnamed.*

class BidHistoryScreenBidHistoryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure29x28x27x26x4(
    private val items: List<Any?>,
    private val themeAccent: Long
) : Function4<fh2, Int, ni0, Int, Unit> {

    @jb0
    override fun invoke(itemScope: fh2, integer: Int, composer: ni0, integer1: Int) {
        var localIntegerVariable: Int
        if ((integer1 and 6) == 0) {
            val mask = if (composer.T(itemScope)) 4 else 2
            localIntegerVariable = mask or integer1
        } else localIntegerVariable = integer1
        if ((integer1 and 0x30) == 0) localIntegerVariable = localIntegerVariable or if (composer.h(integer)) 32 else 16
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((localIntegerVariable and 0x93) == 146 && composer.s()) {
            composer.B()
            return
        }
        if (aj0.m()) aj0.p(-632812321, localIntegerVariable, -1, "androidx.compose.foundation.lazy.items.<anonymous>" + " (LazyDsl.kt:152)")
        // The cast fails unless every element is a BidItem.
        val bidItem = items[integer] as BidItem
        composer.U(-2011671698)
        // Each bid row passes themeAccent with flag value 48.
        ModernBidCard(bidItem, themeAccent, composer, 48)
        composer.J()
        if (aj0.m()) {
            aj0.o()
        }
    }
}
