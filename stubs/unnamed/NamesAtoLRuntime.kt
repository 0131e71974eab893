// Stands in for the R8-renamed Compose runtime, lifecycle and coroutines names A-L (composer protocol, lambdas, nodes).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as realComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance as realComposableLambdaInstance
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionBase
import androidx.compose.runtime.Composable as RealComposable

/** No-op marker for functions that already take an explicit composer (the real one would add a second). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** No-op marker, as [Composable]. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ComposableFunction

/** No-op marker, as [Composable]. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ComposedBody

typealias EffectDisposable = DisposableEffectResult
typealias LaunchScope = CoroutineScope
typealias LifecycleHost = LifecycleOwner
typealias DrawerStateHolder = androidx.compose.material3.DrawerState

/** Calls a real composable with the caller's composer (the lambda is a ComposableLambda at run time). */
private fun emit(composer: Composer, content: @RealComposable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** An unchecked cast (a checked cast to a Kotlin function type also tests the arity, see [AritySeen]). */
private fun <T> unchecked(value: Any?): T = value as T

/**
 * A ComposableLambda seen with the arity of the block it wraps. A Kotlin cast to a function type of arity N
 * (`as Function3<...>`, which these files write after every composable lambda) asks the object for its arity, and
 * the runtime's ComposableLambdaImpl answers 2 whatever it wraps; this view answers the block's arity and hands
 * every call on to the same ComposableLambda (equal to it, so composables still see an unchanged argument).
 */
private class AritySeen(private val lambda: ComposableLambda, override val arity: Int) :
    FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = lambda.invoke(p1 as Composer, p2 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = lambda.invoke(p1, p2, p3 as Composer, p4 as Int)
    override fun equals(other: Any?): Boolean = other is AritySeen && other.lambda == lambda
    override fun hashCode(): Int = lambda.hashCode()
}

/** The arity Kotlin's function-type checks see on a block (a lambda, a function reference or a Lambda subclass). */
private fun arityOf(block: Any): Int = when (block) {
    is FunctionBase<*> -> block.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    else -> 2
}

private fun <T> seen(lambda: ComposableLambda, block: Any): T = unchecked(AritySeen(lambda, arityOf(block)))

/** Runs a real composable that returns a value, with the caller's composer. */
private fun <R> produce(composer: Composer, block: @RealComposable () -> R): R {
    var result: Any? = null
    emit(composer) { result = block() }
    return result as R
}

/**
 * `composableLambdaInstance` (typed as the caller's cast or declared type expects) and the remembered
 * `rememberComposableLambda` (typed as the block; taken through `composableLambda(composer, ...)`).
 */
object ComposableLambdas {
    fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T =
        seen(realComposableLambdaInstance(key, tracked, block), block)

    fun <T> lambdaInstance(key: Int, tracked: Boolean, block: Any): T = seen(realComposableLambdaInstance(key, tracked, block), block)
    fun <T> instance(key: Int, tracked: Boolean, block: Any): T = seen(realComposableLambdaInstance(key, tracked, block), block)

    fun <A, B> rememberComposableLambda(key: Int, tracked: Boolean, block: (A, B) -> Unit, composer: Composer, changed: Int): (A, B) -> Unit =
        seen(realComposableLambda(composer, key, tracked, block), block)
    fun <A, B, C> rememberComposableLambda(key: Int, tracked: Boolean, block: (A, B, C) -> Unit, composer: Composer, changed: Int): (A, B, C) -> Unit =
        seen(realComposableLambda(composer, key, tracked, block), block)

    fun <A, B> rememberLambda(key: Int, tracked: Boolean, block: (A, B) -> Unit, composer: Composer, changed: Int): (A, B) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)
    fun <A, B, C> rememberLambda(key: Int, tracked: Boolean, block: (A, B, C) -> Unit, composer: Composer, changed: Int): (A, B, C) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)

    fun <A, B> remember(key: Int, tracked: Boolean, block: (A, B) -> Unit, composer: Composer, changed: Int): (A, B) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)
    fun <A, B, C> remember(key: Int, tracked: Boolean, block: (A, B, C) -> Unit, composer: Composer, changed: Int): (A, B, C) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)

    fun <A, B> e(key: Int, tracked: Boolean, block: (A, B) -> Unit, composer: Composer, changed: Int): (A, B) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)
    fun <A, B, C> e(key: Int, tracked: Boolean, block: (A, B, C) -> Unit, composer: Composer, changed: Int): (A, B, C) -> Unit =
        rememberComposableLambda(key, tracked, block, composer, changed)
}

/** `currentCompositeKeyHash`, `invalidApplier` and `updateChangedFlags` of the runtime. */
object ComposeHelpers {
    fun currentKeyHash(composer: Composer, changed: Int): Int = composer.compositeKeyHashCode.hashCode()
    fun currentCompositeKeyHash(composer: Composer, changed: Int): Int = currentKeyHash(composer, changed)
    fun compositeKeyHash(composer: Composer, changed: Int): Int = currentKeyHash(composer, changed)
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
    fun throwNotStarted() = androidx.compose.runtime.invalidApplier()
    fun a(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** `updateChangedFlags` of the runtime, as [ComposeHelpers.a]. */
object ComposerUtils {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** `updateChangedFlags` (RecomposeScopeImpl.kt). */
object ChangedFlags {
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** `Composer.materialize(modifier)` (JVM `materializeModifier`). */
object ComposedModifier {
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = composer.materialize(modifier)
    fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier) = composer.materialize(modifier)
}

/**
 * `ComposeUiNode` and its Companion of node constructor and setters. The real interface is internal to compose-ui,
 * so callers see this opaque type; the values are the real ones.
 */
abstract class ComposeNode private constructor() {
    companion object {
        val b_3: Companion get() = this
        val companion: Companion get() = this

        private val constructor: () -> ComposeNode get() = ComposeUiNode.Constructor as () -> ComposeNode
        private val measurePolicy: ComposeNode.(MeasurePolicy) -> Unit
            get() = ComposeUiNode.SetMeasurePolicy as ComposeNode.(MeasurePolicy) -> Unit
        private val locals: ComposeNode.(CompositionLocalMap) -> Unit
            get() = ComposeUiNode.SetResolvedCompositionLocals as ComposeNode.(CompositionLocalMap) -> Unit
        private val keyHash: ComposeNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as ComposeNode.(Int) -> Unit
        private val modifier: ComposeNode.(androidx.compose.ui.Modifier) -> Unit
            get() = ComposeUiNode.SetModifier as ComposeNode.(androidx.compose.ui.Modifier) -> Unit

        fun b() = constructor
        fun constructorFunction() = constructor
        fun nodeConstructor() = constructor
        fun nodeFactory() = constructor
        val nodeFactory get() = constructor
        fun factory() = constructor

        fun d() = measurePolicy
        fun setMeasurePolicy() = measurePolicy
        fun measurePolicySetter() = measurePolicy
        val measurePolicySetter get() = measurePolicy

        fun f() = locals
        fun setResolvedCompositionLocals() = locals
        fun setCompositionLocalMap() = locals
        fun setCompositionLocals() = locals
        fun localMapSetter() = locals
        val localMapSetter get() = locals

        fun c() = keyHash
        fun setCompositeKeyHash() = keyHash
        fun setKeyBlock() = keyHash
        fun keyHashSetter() = keyHash
        val keyHashSetter get() = keyHash

        fun e() = modifier
        fun setModifier() = modifier
        fun modifierSetter() = modifier
        val modifierSetter get() = modifier
    }
}

/** `Updater<ComposeUiNode>`: its "constructor" is the composer itself; `set` writes a node property when it changed. */
object ComposerUpdater {
    fun of(composer: Composer): Composer = composer
    fun updaterOf(composer: Composer): Composer = composer
    fun wrap(composer: Composer): Composer = composer
    fun updaterFor(composer: Composer): Composer = composer

    fun <V> set(updater: Composer, value: V, setter: ComposeNode.(V) -> Unit) =
        Updater<ComposeUiNode>(updater).set(value, setter as ComposeUiNode.(V) -> Unit)
    fun <V> update(updater: Composer, value: V, setter: ComposeNode.(V) -> Unit) = set(updater, value, setter)
}

/** The outlined throw of `viewModel()`'s owner check. */
object CoroutineErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
    fun a(message: String): Nothing = fail(message)
}

/** `CreationExtras.Empty` (lifecycle-viewmodel), reached as R8's `CreationExtras.b.c`. */
object CreationExtras {
    object b {
        val c: androidx.lifecycle.viewmodel.CreationExtras get() = androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}

/** `LocalViewModelStoreOwner.current` read with an explicit composer. */
object LocalStoreOwner {
    fun current(composer: Composer, changed: Int): ViewModelStoreOwner? = produce(composer) { LocalViewModelStoreOwner.current }
    val a: LocalStoreOwner get() = this
    fun b(composer: Composer, changed: Int): ViewModelStoreOwner? = current(composer, changed)
}
