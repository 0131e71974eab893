/*
 * Draws one Starline game entry for a lazy-list index. It takes the game from items, formats its
 * result through the view model, and passes both to KingStarlineGameRow, followed by a divider.
 * The click handler is a StarlineGameClick held in the composer's remembered slot. It is rebuilt
 * only when the game or navController changes, so later recompositions reuse the same instance.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.Dividers.horizontal as HorizontalDivider
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.StarlineGame
import com.jalneto.madhurbazardgd8sara.viewmodel.StarlineViewModel

class StarlineGameRows(
    private val items: List<StarlineGame>,
    private val viewModel: StarlineViewModel,
    private val navController: NavController,
    private val selectedClosedGame: MutableState<StarlineGame?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var effectiveChanged = changed
        // If the caller left the itemScope bits clear, the composer checks itemScope and records 4
        // when it changed or 2 when it is the same.
        if ((changed and 6) == 0) {
            effectiveChanged = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Index works the same way in the next bit pair, recording 32 when it changed or 16 when
        // it is the same.
        if ((changed and 0x30) == 0) {
            effectiveChanged = effectiveChanged or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither argument changed and the composer allows it
        if ((effectiveChanged and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                effectiveChanged,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        // An index outside items throws here, before the replaceable group is opened.
        val game = items[index]
        composer.startReplaceableGroup(-59568962)
        val result =
            viewModel.getResultForGame(game.gameName).formatStarlineResult()
        val changedGameResult =
            composer.changed(game) or composer.changedInstance(navController)
        var remembered = composer.rememberedValue()
        // Composer.Empty means the slot holds nothing yet, as on the first composition.
        if (changedGameResult || remembered === Composer.Empty) {
            val value =
                StarlineGameClick(
                    game,
                    navController,
                    selectedClosedGame
                )
            composer.updateRememberedValue(value)
            remembered = value
        }
        KingStarlineGameRow(game, result, remembered as Function0<Unit>, composer, 0)
        HorizontalDivider(
            Modifier.padding(horizontal = 16.dp), 1.dp.value, Color(4292927712L).value.toLong(), composer, 438, 0
        )
        // This closes the group opened before the result lookup, and it must pair with that start
        // call on every path that does not skip.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
