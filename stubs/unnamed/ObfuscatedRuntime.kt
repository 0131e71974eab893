// Stands in for the R8-renamed Compose runtime, lifecycle and coroutine classes with short names (ni0, aj0, ec0, oh0, mo5, jb0, qv4...).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused", "ClassName")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/** `Composer`: the `$composer` of lowered composables. Its R8 letters (D, B, T, k, U, J, f, K, G, t, r, m, x, I, R, A, `Companion.a_4.a()`) are the extensions of NamesAtoLComposer.kt. */
typealias ni0 = Composer
typealias lw0 = DisposableEffectResult
typealias h23<T> = MutableState<T>
typealias bw4<T> = SnapshotStateList<T>
typealias vn0 = CoroutineScope
typealias uk2 = LifecycleOwner
typealias q11 = DrawerState

/** `@Composable` on hand-expanded lambda classes that already take the composer: no effect. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class jb0

/** `Composer.skipping`. */
fun Composer.s(): Boolean = skipping

/** `Composer.changed(Int)`. */
fun Composer.h(value: Int): Boolean = changed(value)

/** `DrawerState.open()`. */
suspend fun DrawerState.j() = open()

/** ComposerKt: the composition trace calls. */
object aj0 {
    fun m(): Boolean = androidx.compose.runtime.isTraceInProgress()
    fun p(key: Int, dirty1: Int, dirty2: Int, info: String) = androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)
    fun o() = androidx.compose.runtime.traceEventEnd()
}

/**
 * A ComposableLambda whose block takes one argument before the composer. The files cast it to `(A, Composer, Int) -> Unit`;
 * Kotlin checks such a cast by the arity of the function object (TypeIntrinsics), and a bare ComposableLambda counts as arity 2.
 */
private class ComposableLambda3(private val lambda: ComposableLambda) : Lambda<Any?>(3), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
    override fun equals(other: Any?): Boolean = other is ComposableLambda3 && other.lambda == lambda
    override fun hashCode(): Int = lambda.hashCode()
}

private fun ComposableLambda.withArityOf(block: Any): Any = if (block is Function3<*, *, *, *>) ComposableLambda3(this) else this

/** ComposableLambdaKt: `composableLambdaInstance` and the remembered `rememberComposableLambda`. */
object ec0 {
    fun c(key: Int, tracked: Boolean, block: Any): Any = composableLambdaInstance(key, tracked, block).withArityOf(block)
    fun e(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): Any =
        composableLambda(composer, key, tracked, block).withArityOf(block)
}

/** ComposablesKt: `currentCompositeKeyHash` and `invalidApplier()`. */
object oh0 {
    fun a(composer: Composer, changed: Int): Int = composer.compositeKeyHashCode.hashCode()
    fun d() = androidx.compose.runtime.invalidApplier()
}

/** `Updater<ComposeUiNode>`: its constructor (the composer itself) and `set`. */
object mo5 {
    fun b(composer: Composer): Composer = composer
    internal fun <V> g(updater: Composer, value: V, block: ComposeUiNode.(V) -> Unit) = Updater<ComposeUiNode>(updater).set(value, block)
}

/** SnapshotStateKt: `mutableStateListOf()` and `mutableStateOf$default` (mask bit 2 = policy defaulted). */
object qv4 {
    fun <T> f(): SnapshotStateList<T> = mutableStateListOf()
    fun <T> i(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
}
