// Stands in for the R8-renamed Compose ui/foundation layout classes with short names (ez2, hz0, sc5, w6, nk, x94, t80, ys, yt4, ze3, oo, bs, l50...).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused", "ClassName")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

typealias z94 = RowScope
typealias fh2 = LazyItemScope

/** Runs a real composable with the caller's explicit composer (the cast of ExplicitComposer.kt). */
private fun drive(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Reads what a real composable returns, with the caller's explicit composer. */
private fun <R> read(composer: Composer, block: @Composable () -> R): R = (block as (Composer, Int) -> R)(composer, 0)

/** A Dp slot of a `$default` call: a real Dp, or the raw Float of the compiled form. */
private fun dpOf(value: Any?): Dp = if (value is Dp) value else Dp(value as Float)

/** `Modifier` (its Companion, the bare `Modifier` expression). */
object ez2 {
    val a_4: Modifier.Companion = Modifier
}

/** `Dp`: its constructor. */
object hz0 {
    fun l(value: Float): Dp = Dp(value)
}

/** TextUnitKt: `Int.sp` and `Double.sp`. */
object sc5 {
    fun h(value: Int): TextUnit = value.sp
    fun f(value: Double): TextUnit = value.sp
}

/** `Alignment.Companion`. */
object w6 {
    object a_4 {
        fun e(): Alignment = Alignment.Center
        fun g(): Alignment.Horizontal = Alignment.CenterHorizontally
        fun h(): Alignment = Alignment.CenterStart
        fun i(): Alignment.Vertical = Alignment.CenterVertically
        fun l(): Alignment.Vertical = Alignment.Top
    }
}

/** `Arrangement`. */
object nk {
    object a {
        fun b(): Arrangement.HorizontalOrVertical = Arrangement.Center
        fun g(): Arrangement.Horizontal = Arrangement.Start
        fun h(): Arrangement.Vertical = Arrangement.Top
    }
}

/** RowKt: `rowMeasurePolicy` of the inline `Row`. */
object x94 {
    /**
     * changed is ignored and rowMeasurePolicy is read with 0 in its place.
     */
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        read(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** ColumnKt: `columnMeasurePolicy` of the inline `Column`. */
object t80 {
    /**
     * changed is ignored and columnMeasurePolicy is read with 0 in its place.
     */
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        read(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** BoxKt: `maybeCachedBoxMeasurePolicy` of the inline `Box`. */
object ys {
    fun h(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** `RowScopeInstance`, the receiver of a Row's content. */
object aa4 {
    val a: RowScope = RowScopeInstance
}

/** `BoxScopeInstance`, the receiver of a Box's content. */
object bt {
    val a: BoxScope = BoxScopeInstance
}

/** `ComposeUiNode.Companion`: the node constructor and setters used by `ReusableComposeNode`. */
object ji0 {
    object b_3 {
        internal fun b(): () -> ComposeUiNode = ComposeUiNode.Constructor
        internal fun c(): ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
        internal fun d(): ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        internal fun e(): ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
        internal fun f(): ComposeUiNode.(androidx.compose.runtime.CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    }
}

/** ComposedModifierKt: `materializeModifier`. */
object mi0 {
    fun e(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** SizeKt: `fillMaxSize$default`, `fillMaxWidth$default` (mask bit 1 = fraction defaulted), `height`, `size`, `width`. */
object yt4 {
    fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
    fun i(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    fun p(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    fun t(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}

/** PaddingKt: `padding(all)`, `padding(horizontal, vertical)` and its `$default` (mask bits 1, 2). */
object ze3 {
    fun i(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
    fun j(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
    fun k(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int, marker: Any?): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) Dp(0f) else dpOf(horizontal),
        vertical = if (mask and 2 != 0) Dp(0f) else dpOf(vertical)
    )
}

/** SpacerKt: `Spacer(modifier)`. */
object py4 {
    /**
     * changed is ignored and the real Spacer is run with 0 in its place.
     */
    fun a(modifier: Modifier, composer: Composer, changed: Int) = drive(composer) { Spacer(modifier) }
}

/** BackgroundKt: `background(color, shape)$default` (mask bit 2 = shape defaulted). */
object oo {
    fun d(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(color, if (mask and 2 != 0) RectangleShape else shape!!)
}

/** BorderKt: `border(width, color, shape)$default` (mask bit 4 = shape defaulted). */
object bs {
    fun g(modifier: Modifier, width: Dp, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.border(width, color, if (mask and 4 != 0) RectangleShape else shape!!)
}

/** ClickableKt: `clickable(enabled, onClickLabel, role, onClick)$default` (mask bits 1, 2, 4); onClick may come typed as the JVM `Function0`. */
object l50 {
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int, marker: Any?): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick as () -> Unit
        )
}

/** WindowInsetsPadding: `imePadding()` and `statusBarsPadding()`. */
object gx5 {
    fun a(modifier: Modifier): Modifier = modifier.imePadding()
    fun c(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
