/*
 * Stores one composable lambda that takes caller content and folds that parameter's change state
 * into a dirty word before deciding whether to run. When it runs, it emits a box node, sets the
 * measure policy, locals, key hash and modifier in that order, invokes the content and then closes
 * the node.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import unnamed.BoxLayout
import unnamed.BoxScopeInstance
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposerUpdater
import unnamed.*

/**
 * Wraps caller content in a full-size box aligned by Alignment.CenterStart.
 */
object ComposableSingletonsSetMpinScreenKt {
    @Suppress("UNCHECKED_CAST")
    private val lambda_404032076 = ComposableLambdas.composableLambdaInstance(
        404032076,
        false
    ) { content: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
        var dirty = changed
        // When the caller's bits 1-2 are 0 the content's state is unknown, so changedInstance
        // decides: 4 for a new instance, 2 for the same one.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 4 else 2)
        }
        // The first argument is dirty and 0x13 != 18. Take changed = 16: the same content gives
        // dirty = 18 and false, while new content gives dirty = 20, masked to 16, and true.
        if (composer.shouldExecute(
                dirty and 0x13 != 18,
                dirty and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    404032076, dirty, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$SetMpinScreenKt.lambda\$404032076.<anonymous> (SetMpinScreen.kt:220)"
                )
            }
            val modifier = Modifier.fillMaxSize()
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.CenterStart, false)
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
            // Only bits 1-3 of dirty reach the content; for example, dirty = 20 passes 20 and 0xe
            // = 4.
            content.invoke(composer, dirty and 0xe)
            // endNode comes after the content call, so whatever the content emits sits under this
            // box.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as ((Composer, Int) -> Unit, Composer, Int) -> Unit

    // Returns the single stored instance.
    fun `getLambda$404032076$app_release`(): ((Composer, Int) -> Unit, Composer, Int) -> Unit = lambda_404032076
}
