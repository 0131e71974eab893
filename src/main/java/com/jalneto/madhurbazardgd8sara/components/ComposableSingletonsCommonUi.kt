/*
 * Provides one cached composable lambda that lays out a loading message: a column padded by 24 dp
 * that holds a circular progress indicator, a spacer and the text "Please Wait...". The lambda
 * builds the column's layout node step by step. It first reads the measure policy, the composite
 * key hash, the current composition-local map and the materialized modifier. It then opens a
 * reusable node, creates or reuses it, and pushes those values into it through a ComposerUpdater.
 * Finally it emits the children before endNode closes the node, so startReusableNode and endNode
 * must stay paired around all child emission.
 */
package com.jalneto.madhurbazardgd8sara.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.primaryGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.textPrimary

import unnamed.*
import unnamed.AlignmentHelper
import unnamed.Arrangement
import unnamed.ColumnScope
import unnamed.ColumnScope2
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.Dp
import unnamed.FontWeightHelper
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.ProgressIndicators
import unnamed.RowColumnHelper
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.TextComposables

object ComposableSingletonsCommonUi {
    internal val lambda1005969556: Function3<ColumnScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1005969556, false, { columnScope: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1005969556, changed, -1,
                        "com.jalneto.madhurbazardgd8sara.components.ComposableSingletons\$CommonUiKt.lambda\$1005969556.<anonymous> (CommonUi.kt:139)"
                    )
                }
                // The bare companion modifier is padded for the column itself and is also reused
                // unpadded as the base of each child's size or height modifier.
                val modifier = Modifier.companion
                val paddedModifier = PaddingModifiers.padding(modifier, Dp.of(24f))
                val horizontalAlignment = AlignmentHelper.companion.horizontalAlignment()
                val measurePolicy = RowColumnHelper.columnMeasurePolicy(
                    Arrangement.instance.verticalArrangement(), horizontalAlignment, composer, 48
                )
                // Key hash, locals and modifier are read before the node is started, so they
                // describe the caller's position; they are written into the node only once it
                // exists.
                val keyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(composer, paddedModifier)
                val node = ComposeNode.companion
                val factory = node.factory()
                // invalidApplier is called when the composer has no applier, before any node is
                // started.
                if (composer.applier() == null) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is built from the factory only while inserting; on later compositions
                // the existing node is reused through useNode.
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Inlined layout node: apply measure policy, locals, key hash and modifier
                val updater = ComposerUpdater.of(composer)
                ComposerUpdater.set(updater, measurePolicy, node.measurePolicySetter())
                ComposerUpdater.set(updater, localMap, node.localMapSetter())
                val keyHashSetter = node.keyHashSetter()
                // The key hash is written only on insert or when it differs from the remembered
                // value, so an unchanged hash causes no node update.
                if (updater.inserting() || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.applyChange(keyHash, keyHashSetter)
                }
                ComposerUpdater.set(updater, materialized, node.modifierSetter())
                val columnScopeInstance = ColumnScope2.instance
                // Both colors come from theme values, primaryGreen for the indicator and
                // textPrimary for the message, each converted to Long.
                val indicatorColor = primaryGreen.value.toLong()
                val strokeWidth = Dp.of(4f)
                // The indicator is sized 40 dp with a 4 dp stroke, and the spacer below it adds 16
                // dp of height before the text.
                ProgressIndicators.circular(
                    SizeModifiers.size(modifier, Dp.of(40f)), indicatorColor, strokeWidth, 0L, 0, composer, 438, 24
                )
                SpacerComposables.spacer(
                    SizeModifiers.height(modifier, Dp.of(16f)), composer, 6
                )
                val fontWeight = FontWeightHelper.companion.messageWeight()
                TextComposables.text(
                    "Please Wait...", null, textPrimary.value.toLong(), 0L, null,
                    fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034
                )
                // This closes the node opened by startReusableNode; the indicator, spacer and text
                // above are emitted as its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function3<ColumnScope, Composer, Int, Unit>
}
