// Stands in for the re-named members of androidx.compose.runtime.Composer used by the A-L files.
@file:Suppress("unused")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

// Kotlin-level re-names.
fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedValue(value: Any?): Boolean = changed(value)
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
val Composer.rememberedValue: Any? get() = rememberedValue()
fun Composer.updateKey(value: Any?) = updateRememberedValue(value)
fun <V, T> Composer.applyChange(value: V, block: T.(V) -> Unit) = apply(value, block)
fun <V, T> Composer.applyUpdate(value: V, block: T.(V) -> Unit) = apply(value, block)
fun <V, T> Composer.updateNodeKey(value: V, block: T.(V) -> Unit) = apply(value, block)
fun Composer.inserting(): Boolean = inserting
fun Composer.applier(): Applier<*>? = applier
/** Stands where the node emission checks the applier (see the inventory). */
fun Composer.currentRecomposeScope(): Applier<*>? = applier
fun Composer.prepareNode() = startReusableNode()
fun Composer.useExistingNode() = useNode()
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
val androidx.compose.runtime.Composer.Companion.companion: androidx.compose.runtime.Composer.Companion get() = this
fun androidx.compose.runtime.Composer.Companion.empty(): Any = Composer.Empty
