/*
 * Draws one entry of a lazy list of bids. invoke casts items[index] to BidItemUI and emits a row
 * layout node: full width, 10 dp of outer padding, a 1 dp rounded border and 12 dp of inner
 * padding. The row holds the digit text, the points text and a clickable "Delete" label. invoke
 * first folds change flags for the scope and the index into i2, then either builds the row or
 * skips to the group end. The list itself lives in vm; this class only reads items and sends
 * removals through vm.removeBid.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames.JackpotJodiViewModel

import kotlin.jvm.internal.Lambda

import unnamed.*
import unnamed.AlignmentHelper
import unnamed.Arrangement
import unnamed.BorderModifiers
import unnamed.ClickableModifiers
import unnamed.ColorFactories
import unnamed.ColorFunctions
import unnamed.ColumnScopeInstance
import unnamed.Composable
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import unnamed.ComposerUpdater
import unnamed.Dp
import unnamed.ItemScope
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.RowLayouts
import unnamed.ShapeFactories
import unnamed.SizeModifiers
import unnamed.TextComposables

// Renders one bid row: digit, points and a "Delete" action that removes the bid.
class JackpotJodiBidRows(
    private val items: List<*>,
    private val vm: JackpotJodiViewModel
) : Lambda<Unit>(4), (ItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(scope: ItemScope, index: Int, composer: Composer, i: Int) {
        var i2: Int
        // If the bits under mask 6 are clear, the caller did not report the scope's state, so the
        // composer is asked: 4 means changed, 2 means unchanged. For example, i = 0 with an
        // unchanged scope gives i2 = 2.
        if ((i and 6) == 0) {
            i2 = i or (if (composer.changed(scope)) 4 else 2)
        } else {
            i2 = i
        }
        // The index is handled the same way under mask 48: 32 if changed, 16 if not. Continuing
        // the example, an unchanged index gives i2 = 18.
        if ((i and 48) == 0) {
            i2 = i2 or (if (composer.changedInt(index)) 32 else 16)
        }
        // The row is skipped only when i2 and 147 equals 146 and the composer is skipping. For
        // example, i2 = 18 gives 18 and 147 = 18, which is not 146, so the row is built.
        if (i2 and 147 != 146 || !composer.isSkipping()) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    i2,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // index must be inside items' bounds, and the element must be a BidItemUI; otherwise
            // the lookup or the cast throws.
            val item = items[index] as BidItemUI
            // This replace group is closed by endReplaceGroup only after endNode, so the two calls
            // must stay paired in that order.
            composer.startReplaceGroup(1090646412)
            // Read the modifiers inside out: fill the width, add symmetric padding of 10 dp in the
            // second slot with the first at 0, draw a 1 dp border in a fixed color with 8 dp
            // corners, then add 12 dp of padding inside the border.
            val modifier = PaddingModifiers.padding(
                BorderModifiers.border(
                    PaddingModifiers.paddingSymmetricDefault(
                        SizeModifiers.fillMaxWidthDefault(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        ),
                        0.0f,
                        Dp.of(10.0f),
                        1,
                        null,
                    ),
                    Dp.of(1.0f),
                    ColorFactories.color(4293060848L),
                    ShapeFactories.roundedCornerShape(Dp.of(8.0f)),
                ),
                Dp.of(12.0f),
            )
            val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.instance.rowArrangement(), AlignmentHelper.Companion.rowAlignment(), composer, 6)
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, so that they can be written into it below.
            val currentCompositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap()
            val materialize = ComposedModifier.materializeModifier(composer, modifier)
            val factory: () -> ComposeNode = ComposeNode.Companion.nodeFactory()

            if (composer.applier() == null) {
                ComposeHelpers.invalidApplier()
            }

            composer.startReusableNode()
            // A node is created only while inserting. On later compositions the existing node is
            // reused, and only its properties are updated.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            val composerUpdater = ComposerUpdater.of(composer)
            ComposerUpdater.update(
                composerUpdater,
                measurePolicy,
                ComposeNode.Companion.measurePolicySetter()
            )

            val property = ComposeNode.Companion.localMapSetter()
            ComposerUpdater.update(
                composerUpdater,
                currentCompositionLocalMap,
                property
            )

            val property2 = ComposeNode.Companion.keyHashSetter()
            // The key hash is written on insert, or when it differs from the remembered copy, so
            // an unchanged hash causes no node write.
            if (
                composerUpdater.inserting() ||
                composerUpdater.rememberedValue() != currentCompositeKeyHash
            ) {
                composerUpdater.updateRememberedValue(currentCompositeKeyHash)
                composerUpdater.applyUpdate(currentCompositeKeyHash, property2)
            }

            // The modifier is written last, after the measure policy, the locals and the key hash.
            val property3 = ComposeNode.Companion.modifierSetter()
            ComposerUpdater.update(
                composerUpdater,
                materialize,
                property3
            )

            val columnScope = ColumnScopeInstance.instance
            // Digit first, then points, placed in order by the row measure policy.
            TextComposables.text(
                item.digit,
                null,
                0L,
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
                0,
                0,
                131070,
            )
            TextComposables.text(
                item.points,
                null,
                0L,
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
                0,
                0,
                131070,
            )
            val deleteColor = ColorFunctions.Companion.deleteLabelColor()
            // Uses or rather than ||, so both changed checks always run and each one records its
            // value. The click lambda is rebuilt only when vm or item changes, or when the slot is
            // still empty.
            val changed = (composer.changedInstance(vm) or composer.changed(item))
            var property4 = composer.rememberedValue()
            if (changed || property4 == Composer.Companion.empty()) {
                // Captures item.id when it is built. removeBid runs only when Delete is tapped,
                // not during composition.
                property4 = { vm.removeBid(item.id) }
                composer.updateRememberedValue(property4)
            }

            // Only this label is clickable; it receives the remembered lambda and the
            // deleteLabelColor.
            TextComposables.text(
                "Delete",
                ClickableModifiers.clickableDefault(
                    Modifier.Companion,
                    false,
                    null,
                    null,
                    property4 as () -> Unit,
                    7,
                    null,
                ),
                deleteColor,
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
                131064,
            )
            // endNode closes the node opened by startReusableNode before the replace group ends,
            // keeping the composer's groups nested correctly.
            composer.endNode()
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // On a skip, the row composed earlier stays on screen unchanged.
        composer.skipToGroupEnd()
    }
}
