/*
 * Caches three composable lambdas for the MPIN login screen: a full-width box that centres the
 * content it is given, a bold "LOGIN" label, and a 56 dp orange fingerprint icon inside a box.
 * Each val wraps one method with a fixed integer key, so all callers share one instance. The two
 * box methods build their layout node by hand, in a fixed order: prepareNode, create or reuse the
 * node, push properties through the updater, emit children, then endNode. Trace events bracket a
 * body only while tracing is active.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.AlignmentHelper
import unnamed.BoxLayout
import unnamed.BoxScopeProvider
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposerUpdater
import unnamed.ComposedModifier
import unnamed.Dp
import unnamed.FingerprintIcons
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.IconPainterHolder
import unnamed.Modifier
import unnamed.SizeModifiers
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.WeightModifiers

/** Cached composable lambdas used by the MPIN login screen. */
object ComposableSingletonsLoginMpinScreen {
    /**
     * Only the Function3 raw type is checked by this cast. The Function2, Composer and Int type
     * arguments are erased at runtime.
     */
    internal val `lambda$-996648369`: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            -996648369,
            false,
            this::MpinColumnWrapper,
        ) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    internal val `lambda$-2089354318`: Function3<WeightModifiers, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            -2089354318,
            false,
            this::LoginButtonText,
        ) as Function3<WeightModifiers, Composer, Int, Unit>

    internal val `lambda$1896539132`: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            1896539132,
            false,
            this::BiometricLoginButton,
        ) as Function2<Composer, Int, Unit>

    /**
     * Builds dirty from changed. When bits 1–2 give no verdict on content (changed & 6 == 0), it
     * asks the composer and adds 4 if content differs or 2 if it is the same. The body then runs
     * unless dirty & 19 equals 18. Example: changed = 16 with unchanged content gives dirty = 18,
     * so the call skips; with new content, 20 & 19 = 16 and the body runs.
     */
    @JvmStatic
    fun MpinColumnWrapper(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(content)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -996648369,
                    dirty,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}LoginMpinScreenKt.lambda${'$'}-996648369.<anonymous> (LoginMpinScreen.kt:169)",
                )
            }
            val modifier = SizeModifiers.fillMaxWidth(
                Modifier.companion,
                0.0f,
                1,
                null,
            )
            val measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentHelper.companion.center(), false)
            // The composite key hash for this position is written to the node further down, but
            // only when it is new.
            val currentComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, modifier)
            val nodeFactory = ComposeNode.companion
            val constructor = nodeFactory.nodeConstructor()
            // Node work needs a current recompose scope; without one the helper throws before any
            // node is touched.
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            // On first composition a node is built from the factory constructor; on later passes
            // the node already at this position is reused. The updater calls that follow apply to
            // whichever node is current.
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useExistingNode()
            }
            val updater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, locals, nodeFactory.setCompositionLocals())
            val keyUpdate = nodeFactory.setKeyBlock()
            // The key is rewritten only when inserting or when the remembered key differs from
            // currentComposition. An unchanged position therefore costs no key update.
            if (updater.inserting() || updater.rememberedValue() != currentComposition) {
                updater.updateKey(currentComposition)
                updater.updateNodeKey(currentComposition, keyUpdate)
            }
            ComposerUpdater.set(updater, materialized, nodeFactory.setModifier())
            val boxScope = BoxScopeProvider.instance
            // Forwards only dirty's slot-0 bits (mask 14 = bits 1–3) as the content's flags,
            // passing on the same/different verdict computed above. The content is emitted while
            // the node is still open.
            content(composer, dirty and 14)
            // Closes the node opened by prepareNode. Every node start must be paired with an
            // endNode, or the composer's group nesting is left unbalanced.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * Draws the fingerprint icon in a box aligned top-start with no modifier. Like the other
     * parameterless lambda, it skips only when changed & 3 equals 2.
     */
    @JvmStatic
    fun BiometricLoginButton(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1896539132,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}LoginMpinScreenKt.lambda${'$'}1896539132.<anonymous> (LoginMpinScreen.kt:226)",
                )
            }
            val measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentHelper.companion.topStart(), false)
            val currentComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, Modifier.companion)
            val nodeFactory = ComposeNode.companion
            val constructor = nodeFactory.nodeConstructor()
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useExistingNode()
            }
            val updater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, locals, nodeFactory.setCompositionLocals())
            val keyUpdate = nodeFactory.setKeyBlock()
            if (updater.inserting() || updater.rememberedValue() != currentComposition) {
                updater.updateKey(currentComposition)
                updater.updateNodeKey(currentComposition, keyUpdate)
            }
            ComposerUpdater.set(updater, materialized, nodeFactory.setModifier())
            val boxScope = BoxScopeProvider.instance
            val painter: IconPainterHolder = FingerprintIcons.painter(ThemeIcons.Fingerprint.icons)
            val tint = MpinOrange.value.toLong()
            // Uses the same flags, 3504, as an icon call elsewhere: description, size modifier and
            // tint are marked with value 3, and the painter's slot is zero.
            IconComposables.icon(
                painter,
                "Biometric login",
                SizeModifiers.size(
                    Modifier.companion,
                    Dp.of(56.0f),
                ),
                tint,
                composer,
                3504,
                0,
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * The scope argument is never read, so the skip test ignores its bits 1–3. It looks only at
     * bit 4 and force bit 0, skipping when changed & 17 equals 16.
     */
    @JvmStatic
    fun LoginButtonText(scope: WeightModifiers, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2089354318,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}LoginMpinScreenKt.lambda${'$'}-2089354318.<anonymous> (LoginMpinScreen.kt:192)",
                )
            }
            // 12782598 sets value 3 in argument slots 0, 3, 5 and 7 (bits 1–2, 10–11, 16–17,
            // 22–23): text, size, weight and letter spacing. 130902 has bits 0–16 set except 0, 3,
            // 5 and 7, so only those four arguments count as supplied and the rest take defaults.
            TextComposables.text(
                "LOGIN",
                null,
                0L,
                TextUnitHelper.spOf(17),
                null,
                FontWeightHelper.companion.bold(),
                null,
                TextUnitHelper.spOf(1),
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
                12782598,
                0,
                130902,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
