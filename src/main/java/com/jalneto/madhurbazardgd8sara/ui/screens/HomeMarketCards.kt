/*
 * Renders one lazy-list item. It reads the entry at the index as MarketGameUI, builds or reuses a
 * GameCardClick handler, and passes both to SaraHomeMarketCard. The handler lives in the
 * composer's remembered slot inside a replace group. The cast is unchecked, so an entry of another
 * type throws ClassCastException.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.content.Context
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import com.jalneto.madhurbazardgd8sara.ui.components.SaraHomeMarketCard
import kotlin.jvm.internal.Lambda
import unnamed.*
import unnamed.ComposedBody
import unnamed.ItemScope
import unnamed.StateHolder
import unnamed.UiComposer

class HomeMarketCards(
    internal val items: List<*>,
    internal val isUserActive: Boolean,
    internal val isBettingAllowed: Boolean,
    internal val context: Context,
    internal val navController: NavController,
    internal val selectedClosedGame: StateHolder<MarketGameUI>,
    internal val showClosedDialog: StateHolder<Boolean>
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
        // Bits 6 of changed carry the scope's state. When they are 0, composer.changed decides: 4
        // means changed and 2 means the same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index uses bits 0x30 the same way: 32 means changed and 16 means the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInt(index)) 32 else 16
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            // Example: scope same (2), index same (16) and bit 128 set give 146, so the group is
            // skipped only while the composer is skipping.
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
        val ui = items[index] as MarketGameUI
        composer.startReplaceGroup(-960423073)
        // The two state holders are not compared, so a new holder alone does not rebuild the
        // handler. The first composition always builds one, because the slot is empty then.
        val invalid = composer.changedBoolean(isUserActive) or composer.changedBoolean(isBettingAllowed) or
            composer.changedInstance(context) or composer.changed(ui) or composer.changedInstance(navController)
        // Reuse the remembered click handler unless one of its inputs changed
        var onClick = composer.rememberedValue()
        if (invalid || onClick === UiComposer.Companion.emptyValue()) {
            val click = GameCardClick(
                isUserActive,
                isBettingAllowed,
                context,
                ui,
                navController,
                selectedClosedGame,
                showClosedDialog
            )
            composer.updateRememberedValue(click)
            onClick = click
        }
        @Suppress("UNCHECKED_CAST")
        SaraHomeMarketCard(ui, onClick as () -> Unit, composer, 0)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
