// Stands in for the R8-renamed Compose layout/foundation names M-Z (Modifier, padding/size/scroll modifiers, Row/Column measure policies, RowScope, Spacer, shapes).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer as FoundationSpacer
import androidx.compose.foundation.layout.columnMeasurePolicy as foundationColumnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState as foundationRememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** `androidx.compose.ui.Modifier`; the bare name is its empty companion. */
typealias Modifier = androidx.compose.ui.Modifier

/** Only read as `UiModifier.Companion`: the empty `Modifier`. */
object UiModifier {
    val Companion: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

/**
 * `Modifier.Companion` under the names the files read it by. A typealias can't reach a nested
 * object, so `Modifier.Companion` through the alias needs this property too.
 */
@get:JvmName("getCompanionObject")
val androidx.compose.ui.Modifier.Companion.Companion: androidx.compose.ui.Modifier get() = this

val androidx.compose.ui.Modifier.Companion.companion: androidx.compose.ui.Modifier get() = this

object ModifierBase {
    val INSTANCE: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
}

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

typealias PaddingInsets = androidx.compose.foundation.layout.PaddingValues

/** The receiver of Row content (`RowScope`). */
typealias WeightModifiers = RowScope

/** Calls a real @Composable that returns a value with the caller's composer. */
private fun <R> composeValue(composer: Composer, block: @Composable () -> R): R =
    (block as (Composer, Int) -> R)(composer, 0)

/** Emits a real @Composable with the caller's composer. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** `PaddingKt`: Modifier.padding overloads and PaddingValues factories; Dp arrives as Float. */
object PaddingModifiers {
    fun padding(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier = modifier.padding(Dp(all))

    fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    fun padding(
        modifier: androidx.compose.ui.Modifier, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f
    ): androidx.compose.ui.Modifier = modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    fun all(modifier: androidx.compose.ui.Modifier, all: Float) = padding(modifier, all)
    fun paddingAll(modifier: androidx.compose.ui.Modifier, all: Float) = padding(modifier, all)

    fun symmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical)
    fun paddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
        padding(modifier, horizontal, vertical)

    /** `padding(horizontal, vertical)$default`: bit 0 = horizontal, bit 1 = vertical defaulted (0.dp). */
    fun symmetricDefault(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        padding(modifier, if (mask and 0x1 != 0) 0f else horizontal, if (mask and 0x2 != 0) 0f else vertical)
    fun paddingSymmetricDefault(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        symmetricDefault(modifier, horizontal, vertical, mask, marker)

    /** `padding(start, top, end, bottom)$default`: bits 0-3, each defaulting to 0.dp. */
    fun m(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
        padding(
            modifier,
            start = if (mask and 0x1 != 0) 0f else start,
            top = if (mask and 0x2 != 0) 0f else top,
            end = if (mask and 0x4 != 0) 0f else end,
            bottom = if (mask and 0x8 != 0) 0f else bottom
        )

    fun values(modifier: androidx.compose.ui.Modifier, padding: androidx.compose.foundation.layout.PaddingValues): androidx.compose.ui.Modifier =
        modifier.padding(padding)
    fun paddingValues(modifier: androidx.compose.ui.Modifier, padding: androidx.compose.foundation.layout.PaddingValues) = values(modifier, padding)
    fun withContentPadding(modifier: androidx.compose.ui.Modifier, padding: androidx.compose.foundation.layout.PaddingValues) =
        values(modifier, padding)

    /** `PaddingValues(start, top, end, bottom)$default`: bits 0-3, each defaulting to 0.dp. */
    fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(
            start = Dp(if (mask and 0x1 != 0) 0f else start),
            top = Dp(if (mask and 0x2 != 0) 0f else top),
            end = Dp(if (mask and 0x4 != 0) 0f else end),
            bottom = Dp(if (mask and 0x8 != 0) 0f else bottom)
        )

    /** `PaddingValues(all)`. */
    fun uniform(all: Float): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(Dp(all))
}

/** `SizeKt`: size/height/width and fillMax*; Dp arrives as Float. */
object SizeModifiers {
    fun size(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier = modifier.size(Dp(size))

    fun height(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier = modifier.height(Dp(height))

    fun width(modifier: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier = modifier.width(Dp(width))

    fun fillMaxWidth(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxWidth()

    /** `fillMaxWidth(fraction)$default`: bit 0 = fraction defaulted (1f). */
    fun fillMaxWidth(modifier: androidx.compose.ui.Modifier, fraction: Float, mask: Int, marker: Any?): androidx.compose.ui.Modifier =
        modifier.fillMaxWidth(if (mask and 0x1 != 0) 1f else fraction)
    fun fillMaxWidthDefault(modifier: androidx.compose.ui.Modifier, fraction: Float, mask: Int, marker: Any?) =
        fillMaxWidth(modifier, fraction, mask, marker)

    /** `fillMaxSize(fraction)$default`: bit 0 = fraction defaulted (1f). */
    fun fillMaxSize(modifier: androidx.compose.ui.Modifier, fraction: Float, mask: Int, marker: Any?): androidx.compose.ui.Modifier =
        modifier.fillMaxSize(if (mask and 0x1 != 0) 1f else fraction)
    fun fillMaxSizeDefault(modifier: androidx.compose.ui.Modifier, fraction: Float, mask: Int, marker: Any?) =
        fillMaxSize(modifier, fraction, mask, marker)
}

/** `ScrollKt`: verticalScroll and rememberScrollState. */
object ScrollModifiers {
    /** `verticalScroll(state, enabled, flingBehavior, reverseScrolling)$default`: bits 1-3. */
    fun verticalScroll(
        modifier: androidx.compose.ui.Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?,
        reverseScrolling: Boolean, mask: Int, marker: Any?
    ): androidx.compose.ui.Modifier = modifier.verticalScroll(
        state,
        enabled = if (mask and 0x2 != 0) true else enabled,
        flingBehavior = if (mask and 0x4 != 0) null else flingBehavior,
        reverseScrolling = if (mask and 0x8 != 0) false else reverseScrolling
    )
    fun f(
        modifier: androidx.compose.ui.Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?,
        reverseScrolling: Boolean, mask: Int, marker: Any?
    ) = verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker)

    /** @Composable `rememberScrollState(initial)`; default bit 0 = initial defaulted (0). */
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, default: Int): ScrollState {
        val start = if (default and 0x1 != 0) 0 else initial
        return composeValue(composer) { foundationRememberScrollState(start) }
    }
    fun c(initial: Int, composer: Composer, changed: Int, default: Int) = rememberScrollState(initial, composer, changed, default)
}

/** `RoundedCornerShapeKt`: RoundedCornerShape(Dp) and CircleShape. */
object ShapeFactories {
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    fun rounded(size: Float) = roundedCornerShape(size)
    fun c(size: Float) = roundedCornerShape(size)

    fun circle(): Shape = CircleShape
    fun f(): Shape = CircleShape
}

/** @Composable `Spacer(modifier)`. */
object SpacerComposables {
    fun spacer(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
        compose(composer) { FoundationSpacer(modifier) }
    }
    fun Spacer(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) = spacer(modifier, composer, changed)
}

/** The inlined `Column {}`'s `columnMeasurePolicy(verticalArrangement, horizontalAlignment)`. */
object RowColumnHelper {
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int
    ): MeasurePolicy = composeValue(composer) { foundationColumnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(arrangement, alignment, composer, changed)
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** The inlined `Row {}`'s `rowMeasurePolicy(horizontalArrangement, verticalAlignment)`. */
private fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }

object RowLayout {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        rowPolicy(arrangement, alignment, composer)
}

object RowLayouts {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        rowPolicy(arrangement, alignment, composer)
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        rowPolicy(arrangement, alignment, composer)
}

/** `RowScopeInstance`, the RowScope that the inlined `Row {}` hands to its content. */
val RowScopeImpl: RowScope = androidx.compose.foundation.layout.RowScopeInstance

val RowScopeInstance: RowScope = androidx.compose.foundation.layout.RowScopeInstance

object RowScopeObject {
    val INSTANCE: RowScope get() = androidx.compose.foundation.layout.RowScopeInstance
}

/** `RowScope.weight(weight, fill)$default`: bit 1 = fill defaulted (true). */
object RowScopeDefaults {
    fun weightDefault(scope: RowScope, modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): androidx.compose.ui.Modifier =
        with(scope) { modifier.weight(weight, if (mask and 0x2 != 0) true else fill) }
}
