// Stands in for the R8-renamed Compose runtime, lifecycle-viewmodel-compose and node-emission names M-Z (UiComposer, NodeUpdater, UiNode, MutableStateFactory, ViewModel*...).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow

/** The composer the compiled-form files pass by hand. */
typealias UiComposer = Composer

/** What `Composer.endRestartGroup()` returns: only `updateScope` is used. */
typealias RecomposeScope = ScopeUpdateScope

/** A read-only state (`collectAsState` result). */
typealias ObservedState<T> = State<T>

/** A remembered `mutableStateOf` holder. */
typealias StateHolder<T> = MutableState<T>

/** Calls a real @Composable that returns a value with the caller's composer. */
private fun <R> composeValue(composer: Composer, block: @Composable () -> R): R =
    (block as (Composer, Int) -> R)(composer, 0)

/** `mutableStateOf` and `collectAsState` (the `SnapshotStateKt` facade). */
object MutableStateFactory {
    /** `mutableStateOf(value, policy)`; mask bit 1 = policy defaulted. */
    fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 0x2 != 0) structuralEqualityPolicy() else policy!!)

    /** `flow.collectAsState(context)`; default bit 0 = context defaulted. */
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> {
        val ctx = if (default and 0x1 != 0) EmptyCoroutineContext else context!!
        // The caller's `changed` bits are ignored here; the wrapped call always receives 0 through
        // composeValue, where compiled Compose code would pass them on.
        return composeValue(composer) { flow.collectAsState(ctx) }
    }
}

/** `Updater<T>` of the inlined `ReusableComposeNode`: `of` is its constructor (the composer itself). */
object NodeUpdater {
    fun of(composer: Composer): Composer = composer

    fun <T, V> set(updater: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(updater).set(value, block)
    }
}

/** `ComposeUiNode.Companion`: the layout-node factory and its setters. */
object UiNode {
    object Companion {
        fun getConstructor(): () -> Any = ComposeUiNode.Constructor
        fun getSetMeasurePolicy(): Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
        fun getSetResolvedCompositionLocals(): Any.(CompositionLocalMap) -> Unit =
            ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
        fun getSetCompositeKeyHash(): Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
        fun getSetModifier(): Any.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit
    }
}

/** The outlined throw of `checkNotNull(LocalViewModelStoreOwner.current) { ... }`. */
object PreconditionErrors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** `LocalViewModelStoreOwner`. */
object ViewModelOwnerLocal {
    val INSTANCE: ViewModelOwnerLocal get() = this

    fun getCurrent(composer: Composer, changed: Int): ViewModelStoreOwner? =
        composeValue(composer) { LocalViewModelStoreOwner.current }
}

/** `CreationExtras.Empty`. */
object ViewModelExtras {
    object Empty {
        val INSTANCE: CreationExtras get() = CreationExtras.Empty
    }
}

/** lifecycle-viewmodel-compose `viewModel(modelClass, owner, key, factory, extras)`; defaults bit by bit. */
private fun <VM : ViewModel> viewModelOf(
    modelClass: KClass<VM>, owner: ViewModelStoreOwner?, key: String?, factory: ViewModelProvider.Factory?,
    extras: CreationExtras?, composer: Composer, default: Int
): VM = composeValue(composer) {
    val o = if (default and 0x2 != 0) {
        checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    } else owner!!
    val e = if (default and 0x10 != 0) {
        if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras else CreationExtras.Empty
    } else extras!!
    androidx.lifecycle.viewmodel.compose.viewModel(
        modelClass,
        o,
        if (default and 0x4 != 0) null else key,
        if (default and 0x8 != 0) null else factory,
        e
    )
}

object ViewModelHelper {
    /**
     * `changed` is ignored and `default` alone picks the defaults, as in viewModelOf. Bit 0x2
     * takes the owner from LocalViewModelStoreOwner, 0x4 and 0x8 give a null key and factory, and
     * 0x10 builds the extras from that owner.
     */
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner?, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras?, composer: Composer, changed: Int, default: Int
    ): VM = viewModelOf(modelClass, owner, key, factory, extras, composer, default)

    fun <VM : ViewModel> c(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner?, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras?, composer: Composer, changed: Int, default: Int
    ): VM = viewModelOf(modelClass, owner, key, factory, extras, composer, default)
}

object ViewModelProviders {
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner?, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras?, composer: Composer, changed: Int, default: Int
    ): VM = viewModelOf(modelClass, owner, key, factory, extras, composer, default)
}
