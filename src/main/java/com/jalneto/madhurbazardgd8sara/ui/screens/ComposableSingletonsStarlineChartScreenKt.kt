/*
 * Stores three composable lambdas: a back-arrow lambda, a LazyItemScope header row and a
 * LazyItemScope box showing "No chart data available.". The header emits a full-width row with a
 * 100-wide DATE cell, then one 74-wide cell per weekday from MON to SUN, with the loop wrapped in
 * a replaceable group. The fallback emits a 620-wide box, padded by 40, that centres its message.
 * Each body runs only when composer.shouldExecute agrees, and the getters return the stored
 * instances.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import unnamed.BoxLayout
import unnamed.BoxScopeInstance
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposerUpdater
import unnamed.RowLayouts
import unnamed.RowScopeInstance
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import unnamed.oz1
import unnamed.za5
import unnamed.*

object ComposableSingletonsStarlineChartScreen {
    // Back-arrow lambda keyed 1312443717; with changed = 2 the first shouldExecute argument is
    // false and skipToGroupEnd runs instead.
    @Suppress("UNCHECKED_CAST")
    private val lambda_1312443717 = ComposableLambdas.composableLambdaInstance(
        1312443717,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1312443717, changed, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1312443717.<anonymous> (StarlineChartScreen.kt:55)"
                )
            }
            // Unlike the history screens' calls, this one passes null where they pass
            // Modifier.size(Dp(22.0f)), with 3120 and 4 in place of 3504 and 0.
            oz1.a(
                Icons.AutoMirrored.Filled.ArrowBack, "Back", null,
                SaraText, composer, 3120, 4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit

    // Header lambda for a lazy item; the scope parameter brings the 0x11 mask, so changed = 16
    // gives a false first argument and changed = 17 a true one.
    @Suppress("UNCHECKED_CAST")
    private val lambda_1327987775 = ComposableLambdas.composableLambdaInstance(
        1327987775,
        false
    ) { scope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1327987775,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$1327987775.<anonymous> (StarlineChartScreen.kt:98)"
                )
            }
            // The header fills the full width, has the fixed dark background Color(4279900698L),
            // and 12 of vertical padding.
            val modifier = Modifier.fillMaxWidth().background(Color(4279900698L)).padding(vertical = Dp(12.0f))
            // Arrangement.Start and Alignment.Top place the cells one after another from the row's
            // start, aligned to the top.
            val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeNode.Companion
            val nodeConstructor = nodeFactory.constructorFunction()
            // Emits the header row node and applies its measure policy, locals and modifier
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = ComposerUpdater.of(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, localMap, nodeFactory.setResolvedCompositionLocals())
            val setCompositeKeyHash = nodeFactory.setCompositeKeyHash()
            // As in the other rows, the hash is written only when inserting or when it differs
            // from the remembered one.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUpdater.set(updater, materializedModifier, nodeFactory.setModifier())
            val rowScope = RowScopeInstance
            // The DATE cell is 100 wide, so the cells together need 100 + 7 × 74 = 618.
            StarlineHeaderCell_ziNgDLE(
                "DATE",
                Dp(100.0f),
                composer,
                54
            )
            // A replaceable group wraps the loop so the emitted cells are tracked as a unit; it
            // must be closed by composer.endReplaceGroup() before the row ends.
            composer.startReplaceGroup(-1543346008)
            // Seven fixed labels, each passed with width 74 and flag word 48; the list order is
            // the order in which the cells are emitted.
            for (day: String in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                StarlineHeaderCell_ziNgDLE(day, Dp(74.0f), composer, 48)
            }
            composer.endReplaceGroup()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (LazyItemScope, Composer, Int) -> Unit

    // Fallback lambda keyed 189248423 for a lazy item, skipped under the same 0x11 rule as the
    // header.
    @Suppress("UNCHECKED_CAST")
    private val lambda_189248423 = ComposableLambdas.composableLambdaInstance(
        189248423,
        false
    ) { scope: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    189248423,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineChartScreenKt.lambda\$189248423.<anonymous> (StarlineChartScreen.kt:113)"
                )
            }
            // Width is fixed at 620 and the padding of 40 applies inside it, leaving 620 − 2 × 40
            // = 540 for the content; 620 is just over the header's 618 of cells.
            val modifier = Modifier.width(
                    Dp(620.0f)
                ).padding(Dp(40.0f)
            )
            // Alignment.Center puts the message in the middle of the padded area.
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeNode.Companion
            val nodeConstructor = nodeFactory.constructorFunction()
            // Emits the box node and applies its measure policy, locals and modifier
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = ComposerUpdater.of(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, localMap, nodeFactory.setResolvedCompositionLocals())
            val setCompositeKeyHash = nodeFactory.setCompositeKeyHash()
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUpdater.set(updater, materializedModifier, nodeFactory.setModifier())
            val boxScope = BoxScopeInstance
            // Passes the message and Color.Gray with 0L in the slot where the register screen
            // passes 18.sp or 13.sp; 390, 0 and 131066 follow composer.
            za5.b(
                "No chart data available.",
                null,
                Color.Gray,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                390,
                0,
                131066
            )
            // endNode closes the box after its one child, matching startReusableNode above.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (LazyItemScope, Composer, Int) -> Unit

    // Returns the back-arrow lambda; this getter and the two below each hand back the one instance
    // stored above.
    fun `getLambda$1312443717$app_release`(): (Composer, Int) -> Unit = lambda_1312443717

    fun `getLambda$1327987775$app_release`(): (LazyItemScope, Composer, Int) -> Unit = lambda_1327987775

    fun `getLambda$189248423$app_release`(): (LazyItemScope, Composer, Int) -> Unit = lambda_189248423
}
