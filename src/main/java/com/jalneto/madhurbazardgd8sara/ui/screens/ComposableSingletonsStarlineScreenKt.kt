/*
 * Holds three composable lambdas for the Starline screen. Each is built once through
 * ComposableLambdas.composableLambdaInstance with a fixed integer key and kept in a field, so
 * callers share the same instance. Two of them take a ColumnScope and emit a full-width Box, 220
 * dp tall, centred on a single child: a circular progress indicator in one, an empty-state text in
 * the other. The third draws a back icon. Each body asks the composer whether to run, opens a
 * trace section if tracing is on, emits its nodes, then closes the trace section.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.Alignment
import unnamed.BackIcon
import unnamed.BoxLayout
import unnamed.BoxScopeInstance
import unnamed.ColumnScope
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import unnamed.ComposerUpdater
import unnamed.Dimensions
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.MirroredIconSet
import unnamed.Modifier
import unnamed.ProgressIndicators
import unnamed.SizeModifiers
import unnamed.TextComposables

/**
 * Composable lambdas of the Starline screen, created once and reused.
 */
internal object ComposableSingletonsStarlineScreen {
  /**
   * Emits the loading Box, whose only child is a circularProgressIndicator given
   * StarlineGold.value as a Long colour.
   */
  internal val `lambda$-617725903`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdas.composableLambdaInstance(-617725903, false) { it: ColumnScope, composer: Composer,
      sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000011) != 0x00000010, sourceMarkerKey
        .and(0x00000001))) {
      // Reached when shouldExecute returns false. For example, a sourceMarkerKey of 0x10 gives
      // 0x10 and 0x11 = 0x10, so the first argument is false and the second is 0. Skipping to the
      // group end leaves the Box composed earlier as it was.
      composer.skipToGroupEnd()
      // Returning here, before traceEventStart, means no traceEventEnd is owed on this path.
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      // Paired with the traceEventEnd after endNode, and both sit behind isTraceInProgress, so no
      // section is recorded when tracing is off.
      traceEventStart(-617725903, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineScreenKt.lambda\$-617725903.<anonymous> (StarlineScreen.kt:162)")
    }
    // fillMaxWidth is applied first and height 220 dp on top of it, so the Box spans the width at
    // a fixed height.
    val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion), Dimensions.dp(220.0f))
    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.Center, false)
    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val materialized = ComposedModifier.materializeModifier(composer, modifier)
    val nodeCompanion = ComposeNode.Companion
    val factory = nodeCompanion.nodeFactory
    // Box layout node: create or reuse it, then apply policy, locals, key hash and modifier
    if (composer.applier == null) {
      // No node can be created or reused without an applier, so invalidApplier is called before
      // the node group is opened.
      ComposeHelpers.invalidApplier()
    }
    // Opens the node group that endNode closes; whatever is emitted between the two becomes the
    // Box's content.
    composer.startReusableNode()
    // On first composition inserting is true and a new node comes from the factory; on
    // recomposition useNode reuses the node already in place.
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    val updater = ComposerUpdater.wrap(composer)
    ComposerUpdater.set(updater, measurePolicy, nodeCompanion.measurePolicySetter)
    ComposerUpdater.set(updater, localMap, nodeCompanion.localMapSetter)
    val keyHashSetter = nodeCompanion.keyHashSetter
    // Example: on insert the key hash is remembered and applied. On a later pass with the same
    // hash both steps are skipped. If the hash differs, it is remembered again and re-applied.
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, keyHashSetter)
    }
    ComposerUpdater.set(updater, materialized, nodeCompanion.modifierSetter)
    val boxScope = BoxScopeInstance
    ProgressIndicators.circularProgressIndicator(null, StarlineGold.value.toLong(), 0.0f, 0L, 0, composer, 48, 29)
    composer.endNode()
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Draws the Starline back icon: BackIcon from MirroredIconSet, labelled "Back", sized 22 dp and
   * tinted with StarlineTextDark.value as a Long.
   */
  internal val `lambda$-980131048`: Function2<Composer, Int, Unit> =
      ComposableLambdas.composableLambdaInstance(-980131048, false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(-980131048, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineScreenKt.lambda\$-980131048.<anonymous> (StarlineScreen.kt:264)")
    }
    val painter = BackIcon.vector(MirroredIconSet)
    IconComposables.icon(painter, "Back", SizeModifiers.size(Modifier.Companion, Dimensions.dp(22.0f)), StarlineTextDark.value.toLong(), composer, 3504, 0)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Emits the empty-state Box through the same steps as the loading Box, with the same 220 dp
   * full-width size and centre alignment. Its child is the text "No Starline games available" in
   * StarlineTextGrey with the secondary font weight.
   */
  internal val `lambda$1731883048`: Function3<ColumnScope, Composer, Int, Unit> =
      ComposableLambdas.composableLambdaInstance(1731883048, false) { it: ColumnScope, composer: Composer,
      sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000011) != 0x00000010, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(1731883048, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineScreenKt.lambda\$1731883048.<anonymous> (StarlineScreen.kt:173)")
    }
    val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion), Dimensions.dp(220.0f))
    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.Center, false)
    val keyHash = ComposeHelpers.currentCompositeKeyHash(composer, 0)
    val localMap = composer.currentCompositionLocalMap
    val materialized = ComposedModifier.materializeModifier(composer, modifier)
    val nodeCompanion = ComposeNode.Companion
    val factory = nodeCompanion.nodeFactory
    // Box layout node: create or reuse it, then apply policy, locals, key hash and modifier
    if (composer.applier == null) {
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
    if (updater.inserting || updater.rememberedValue() != keyHash) {
      updater.updateRememberedValue(keyHash)
      updater.apply(keyHash, keyHashSetter)
    }
    ComposerUpdater.set(updater, materialized, nodeCompanion.modifierSetter)
    val boxScope = BoxScopeInstance
    TextComposables.text("No Starline games available", null, StarlineTextGrey.value.toLong(), 0L, null, FontWeightHelper.Companion.secondaryWeight(), null, 0L,
        null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
    composer.endNode()
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function3<ColumnScope, Composer, Int, Unit>
}
