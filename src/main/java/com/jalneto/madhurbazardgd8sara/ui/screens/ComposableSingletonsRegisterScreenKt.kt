/*
 * Keeps two composable lambdas that are built once and stored here, so every caller reuses the
 * same instance. The RowScope lambda passes the label "Sign Up Now" to za5.b in white, 18.sp and
 * ExtraBold. The other lambda emits a centred row, padded by 16, that holds an image from
 * R.drawable.whatsapp, a 12-wide spacer and a gray "Need help getting started?" label. Each body
 * runs only when composer.shouldExecute agrees; otherwise skipToGroupEnd keeps the earlier output,
 * and the getters are the only public way to reach either value.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposerUpdater
import unnamed.RowLayouts
import unnamed.RowScopeInstance
import unnamed.SpacerComposables
import com.jalneto.madhurbazardgd8sara.R
import unnamed.lf3
import unnamed.pf3
import unnamed.xz1
import unnamed.za5
import unnamed.*

object ComposableSingletonsRegisterScreenKt {
    /**
     * The numeric key passed to composableLambdaInstance matches the one given to traceEventStart, so trace entries and group
     * identity line up for this lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private val lambda_1918406758 = ComposableLambdas.composableLambdaInstance(
        -1918406758,
        false
    ) { scope: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            // Trace calls run only when isTraceInProgress() is true, so the label string costs nothing when
            // tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1918406758,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-1918406758.<anonymous> (RegisterScreen.kt:177)"
                )
            }
            // Sets the label, Color.White, 18.sp and FontWeight.ExtraBold in fixed positions, with
            // null, 0L, 0 or false in the other slots.
            za5.b(
                "Sign Up Now", null, Color.White, 18.sp, null,
                FontWeight.ExtraBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute returns false; its first argument is false only when
            // changed and 0x11 equals 16, so changed = 16 gives false while changed = 17 gives 17
            // and true.
            composer.skipToGroupEnd()
        }
        Unit
    } as (RowScope, Composer, Int) -> Unit

    // Row lambda keyed -596279280 for both registration and tracing; with no scope parameter the
    // mask is 3, so changed = 2 makes the first shouldExecute argument false and changed = 3 makes
    // it true.
    @Suppress("UNCHECKED_CAST")
    private val lambda_596279280 = ComposableLambdas.composableLambdaInstance(
        -596279280,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -596279280,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$RegisterScreenKt.lambda\$-596279280.<anonymous> (RegisterScreen.kt:210)"
                )
            }
            val companion = Modifier
            val modifier = companion.padding(Dp(16.0f))
            val verticalAlignment = Alignment.CenterVertically
            // Arrangement.Center and Alignment.CenterVertically centre the three children along
            // and across the row.
            val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.Center, verticalAlignment, composer, 54)
            val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = ComposeNode.Companion
            val nodeConstructor = nodeFactory.constructorFunction()
            // Emits the row node and applies its measure policy, locals and modifier
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from nodeConstructor; on later passes
            // useNode reuses the node already in the slot table.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = ComposerUpdater.of(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, localMap, nodeFactory.setResolvedCompositionLocals())
            val setCompositeKeyHash = nodeFactory.setCompositeKeyHash()
            // The hash is written only on insertion or when the remembered value differs, so
            // recompositions with an unchanged hash skip both updateRememberedValue and apply.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUpdater.set(updater, materializedModifier, nodeFactory.setModifier())
            val rowScope = RowScopeInstance
            // Passes the result of pf3.c for R.drawable.whatsapp, the string "WhatsApp" and a 24
            // by 24 size to xz1.a; the flag word combines lf3.$stable with 0x1b0.
            xz1.a(
                pf3.c(
                    R.drawable.whatsapp,
                    composer,
                    0
                ), "WhatsApp", companion.size(Dp(24.0f)),
                null, null, 0.0f, null, composer, lf3.`$stable` or 0x1b0, 120
            )
            SpacerComposables.Spacer(companion.width(Dp(12.0f)), composer, 6)
            // Gray 13.sp Bold label, with the same trailing 200070, 0, 131026 as the "Sign Up Now"
            // call.
            za5.b(
                "Need help getting started?", null, Color.Gray, 13.sp,
                null, FontWeight.Bold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
            // Closes the node opened by composer.startReusableNode(); every exit of the emitting branch must reach
            // it so groups stay balanced.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit

    // Returns the stored RowScope lambda; every call hands back the instance created when the
    // object was initialised.
    fun `getLambda$_1918406758$app_release`(): (RowScope, Composer, Int) -> Unit = lambda_1918406758

    fun `getLambda$_596279280$app_release`(): (Composer, Int) -> Unit = lambda_596279280
}
