// Stands in for the descriptive member names that the compiled-form files call on a UiComposer (androidx.compose.runtime.Composer) and on what endRestartGroup returns.
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

/** `defaultsInvalid`. */
fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

/** `inserting`. */
fun Composer.getInserting(): Boolean = inserting

/** `applier`; callers compare it with null where the inlined code tested `applier !is Applier<Any>`. */
fun Composer.getApplier(): Applier<*>? = applier

/** `currentCompositionLocalMap`. */
fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `UiComposer.Companion`: a typealias can't reach a nested object, so the alias needs this property. */
val Composer.Companion.Companion: Composer.Companion get() = this

/** `Composer.Empty`, the sentinel of an empty remembered slot. */
fun Composer.Companion.getEmpty(): Any = Composer.Empty

fun Composer.Companion.emptyValue(): Any = Composer.Empty
