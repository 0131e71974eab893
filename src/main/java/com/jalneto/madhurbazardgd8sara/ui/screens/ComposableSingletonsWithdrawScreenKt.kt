/*
 * Keeps two composable lambdas for the withdraw screen, each created once under its own integer
 * key. One draws a mirrored back icon tinted with saraText. The other emits a padded Row holding a
 * 16 dp history icon, a 6 dp spacer and the 12 sp "History" text, the icon and text both tinted by
 * contentColor(). Both bodies skip their group when shouldExecute returns false and bracket their
 * work with trace events while tracing is on.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.Alignment
import unnamed.Arrangement
import unnamed.BackIcon
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.Dimensions
import unnamed.FontWeightHelper
import unnamed.HistoryIcon
import unnamed.IconComposables
import unnamed.IconSets
import unnamed.MirroredIconSet
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.RowLayouts
import unnamed.RowScopeInstance
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.TextComposables
import unnamed.TextUnitHelper

/**
 * Composable lambdas of the withdraw screen, created once and reused.
 */
internal object `ComposableSingletons$WithdrawScreenKt` {
  /**
   * Same back icon as the withdraw history screen: labelled "Back", null modifier and saraText
   * tint.
   */
  internal val `lambda$-2068144634`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-2068144634,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      // With a sourceMarkerKey of 2, 2 and 3 = 2 gives shouldExecute the arguments false and 0.
      // When it returns false, the group is skipped and the body returns before any trace event.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(-2068144634, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$WithdrawScreenKt.lambda\$-2068144634.<anonymous> (WithdrawScreen.kt:59)")
    }
    val painter = BackIcon.vector(MirroredIconSet)
    IconComposables.icon(painter, "Back", null, saraText.value.toLong(), composer, 3120, 4)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Emits the History row: a Row node built by the same create-or-reuse steps as the Box nodes,
   * holding icon, spacer and text in that order from the start.
   */
  internal val `lambda$-358891012`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(-358891012,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(-358891012, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$WithdrawScreenKt.lambda\$-358891012.<anonymous> (WithdrawScreen.kt:69)")
    }
    val modifierCompanion = Modifier.Companion
    // The 12 dp and 6 dp padding goes only on the Row's own modifier; the children build their
    // sizes from the bare companion.
    val modifier = PaddingModifiers.padding(modifierCompanion, Dimensions.dp(12.0f), Dimensions.dp(6.0f))
    val verticalAlignment = Alignment.Companion.CenterVertically
    // Children are placed from the start and centred vertically, so the 16 dp icon and the 12 sp
    // text share one centre line.
    val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val materialized = ComposedModifier.materializeModifier(composer, modifier)
    val nodeCompanion = ComposeNode.Companion
    val factory = nodeCompanion.nodeFactory
    // Row layout node: create or reuse it, then apply policy, locals, key hash and modifier
    if (composer.applier == null) {
      // Without an applier no node can be made, so invalidApplier is called before the node group
      // opens.
      ComposeHelpers.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = ComposerUpdater.wrap(composer)
    ComposerUpdater.set(updater, measurePolicy, nodeCompanion.measurePolicySetter)
    ComposerUpdater.set(updater, localMap, nodeCompanion.localMapSetter)
    val keyHashSetter = nodeCompanion.keyHashSetter
    // The composite key hash is remembered and applied only on insert or when it differs from the
    // stored value.
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, keyHashSetter)
    }
    ComposerUpdater.set(updater, materialized, nodeCompanion.modifierSetter)
    val rowScope = RowScopeInstance
    val painter = HistoryIcon.vector(IconSets.Companion.defaultStyle())
    val colors = ColorFunctions.Companion
    // contentColor() is called here for the icon and again below for the text.
    val iconTint = colors.contentColor()
    IconComposables.icon(painter, null, SizeModifiers.size(modifierCompanion, Dimensions.dp(16.0f)), iconTint, composer, 3504, 0)
    // A 6 dp wide spacer separates the icon from the label.
    SpacerComposables.spacer(SizeModifiers.width(modifierCompanion, Dimensions.dp(6.0f)), composer, 6)
    val textColor = colors.contentColor()
    val fontWeight = FontWeightHelper.Companion.labelWeight()
    TextComposables.text("History", null, textColor, TextUnitHelper.sp(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
        200070, 0, 131026)
    // Closes the Row after its three children, so all of them belong to it.
    composer.endNode()
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
