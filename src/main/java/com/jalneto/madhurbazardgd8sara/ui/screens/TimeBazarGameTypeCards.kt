/*
 * Draws one cell of a lazy grid of game-type names: for an index it takes items[index] and shows
 * TimeBazarGameCard with a click handler. That handler is a TimeBazarCardAction built from the
 * shared nav controller, game name, market data and session plus the cell's type name, and it is
 * kept in a remembered slot across recompositions. Change flags decide whether the cell runs or is
 * skipped.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse

class TimeBazarGameTypeCards(
    val items: List<String>,
    val navController: NavController,
    val gameName: String,
    val marketData: MarketGameResponse,
    val currentSession: String
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @unnamed.Composable
    override fun invoke(item: LazyGridItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // If the caller left the item bits (0x6) unset, the composer is asked: 4 marks the item
        // changed, 2 unchanged.
        if ((changedFlags and 0x6) == 0) {
            dirty = dirty or if (composer.changed(item)) 4 else 2
        }
        // Same for the index in bits 0x30: 0x20 means changed, 0x10 unchanged.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips only when the masked flags equal 0x92 and the composer may skip; an unchanged item
        // and index give 0x12, so the caller must also supply 0x80 and not 0x1.
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
            }
            val it = this@TimeBazarGameTypeCards.items[index]
            composer.startReplaceableGroup(1201203740)
            val navControllerChanged = composer.changedInstance(this@TimeBazarGameTypeCards.navController)
            val typeNameChanged = composer.changed(it)
            // The Boolean or evaluates both sides, so every changed call below runs on each pass.
            val navOrTypeChanged = navControllerChanged or typeNameChanged
            val gameNameChanged = composer.changed(this@TimeBazarGameTypeCards.gameName)
            val upToGameNameChanged = navOrTypeChanged or gameNameChanged
            val marketDataChanged = composer.changedInstance(this@TimeBazarGameTypeCards.marketData)
            val upToMarketDataChanged = upToGameNameChanged or marketDataChanged
            val sessionChanged = composer.changed(this@TimeBazarGameTypeCards.currentSession)
            val inputsChanged = upToMarketDataChanged or sessionChanged
            // The click handler is rebuilt only when one of its inputs changed.
            val remembered = composer.rememberedValue()
            // Empty means nothing is stored yet, as on first composition.
            val rememberedValue = if (inputsChanged || remembered === Composer.Companion.Empty) {
                val value = TimeBazarCardAction(this@TimeBazarGameTypeCards.navController, it, this@TimeBazarGameTypeCards.gameName, this@TimeBazarGameTypeCards.marketData, this@TimeBazarGameTypeCards.currentSession)
                composer.updateRememberedValue(value)
                value
            } else {
                remembered
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as () -> Unit
            (@Composable { TimeBazarGameCard(it, onClick) } as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
