/*
 * Keeps three composable lambdas for the support screen as fields, each created once through
 * composableLambdaInstance under its own integer key. One draws a mirrored back icon tinted with
 * saraText. Another draws an unlabelled filled support icon in the content colour. The third wraps
 * a 20 dp send icon, labelled "Send", in a Box centred on it. Every body skips to its group end
 * when shouldExecute returns false, and otherwise brackets its work with trace events while
 * tracing is active.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.Alignment
import unnamed.BackIcon
import unnamed.BoxLayout
import unnamed.BoxScopeInstance
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.Dimensions
import unnamed.IconComposables
import unnamed.IconSets
import unnamed.MirroredIconSet
import unnamed.Modifier
import unnamed.SendIcon
import unnamed.SizeModifiers
import unnamed.SupportIcon

/**
 * Composable lambdas of the support screen, created once and reused.
 */
internal object ComposableSingletonsSupportScreen {
  /**
   * Back icon: BackIcon from MirroredIconSet, labelled "Back" and tinted with saraText.value as a
   * Long. Null is passed for the modifier instead of a size.
   */
  internal val `lambda$2109231719`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(2109231719,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      // With a sourceMarkerKey of 2, 2 and 3 = 2 makes the first argument to shouldExecute false
      // and the second 0; a false result lands here and the body returns before any trace event.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(2109231719, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$SupportScreenKt.lambda\$2109231719.<anonymous> (SupportScreen.kt:68)")
    }
    val painter = BackIcon.vector(MirroredIconSet)
    IconComposables.icon(painter, "Back", null, saraText.value.toLong(), composer, 3120, 4)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Draws the filled SupportIcon with a null content description, tinted by
   * ColorFunctions.contentColor(), which is called each time the body runs.
   */
  internal val `lambda$1920332766`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1920332766,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(1920332766, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$SupportScreenKt.lambda\$1920332766.<anonymous> (SupportScreen.kt:79)")
    }
    val painter = SupportIcon.vector(IconSets.FilledStyle)
    IconComposables.icon(painter, null, null, ColorFunctions.Companion.contentColor(), composer, 3120, 4)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Emits a Box around the send icon; the Box itself gets only the bare Modifier.Companion and
   * centre alignment.
   */
  internal val `lambda$1591456491`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(1591456491,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(1591456491, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$SupportScreenKt.lambda\$1591456491.<anonymous> (SupportScreen.kt:242)")
    }
    val alignment = Alignment.Companion.Center
    // This one Modifier.Companion serves both as the Box's modifier and as the base of the icon's
    // 20 dp size.
    val modifierCompanion = Modifier.Companion
    val measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false)
    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val materialized = ComposedModifier.materializeModifier(composer, modifierCompanion)
    val nodeCompanion = ComposeNode.Companion
    val factory = nodeCompanion.nodeFactory
    // Box layout node: create or reuse it, then apply policy, locals, key hash and modifier
    if (composer.applier == null) {
      // Without an applier no node can be made, so invalidApplier is called before the node is
      // opened.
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
    // The composite key hash is remembered and applied on insert or when it changed; an unchanged
    // hash on recomposition is left alone.
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, keyHashSetter)
    }
    ComposerUpdater.set(updater, materialized, nodeCompanion.modifierSetter)
    val boxScope = BoxScopeInstance
    // SendIcon takes its vector from IconSets.defaultStyle(), unlike the FilledStyle used for the
    // support icon.
    val painter = SendIcon.vector(IconSets.Companion.defaultStyle())
    val tint = ColorFunctions.Companion.contentColor()
    IconComposables.icon(painter, "Send", SizeModifiers.size(modifierCompanion, Dimensions.dp(20.0f)), tint, composer, 3504, 0)
    // Closes the Box, so the send icon emitted above is its only child.
    composer.endNode()
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
