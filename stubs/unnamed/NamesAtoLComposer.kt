// Stands in for the R8-renamed and re-named members of androidx.compose.runtime.Composer used by the A-L files.
@file:Suppress("unused")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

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

// R8 letters (the same members; shared with the obfuscated names, see the report).
val androidx.compose.runtime.Composer.Companion.a_4: androidx.compose.runtime.Composer.Companion get() = this
fun androidx.compose.runtime.Composer.Companion.a(): Any = Composer.Empty
fun Composer.p(key: Int): Composer = startRestartGroup(key)
fun Composer.w(): ScopeUpdateScope? = endRestartGroup()
fun Composer.D(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.B() = skipToGroupEnd()
fun Composer.T(value: Any?): Boolean = changed(value)
fun Composer.k(value: Any?): Boolean = changedInstance(value)
fun Composer.c(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Long): Boolean = changed(value)
fun Composer.f(): Any? = rememberedValue()
fun Composer.K(value: Any?) = updateRememberedValue(value)
fun <V, T> Composer.A(value: V, block: T.(V) -> Unit) = apply(value, block)
fun Composer.m(): Boolean = inserting
fun Composer.t(): Applier<*>? = applier
fun Composer.r() = startReusableNode()
fun <T> Composer.x(factory: () -> T) = createNode(factory)
fun Composer.I() = useNode()
fun Composer.R() = endNode()
fun Composer.G(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.U(key: Int) = startReplaceGroup(key)
fun Composer.J() = endReplaceGroup()
fun Composer.o() = startDefaults()
fun Composer.H(): Boolean = defaultsInvalid
fun Composer.S() = endDefaults()
fun <T> Composer.z(key: CompositionLocal<T>): T = consume(key)
fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)
