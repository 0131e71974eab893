// Stands in for the R8-renamed Compose layout names A-L: alignments, arrangements, scopes, measure policies, lazy lists, modifiers, Dp.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions as RealKeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable as RealComposable
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.text.input.KeyboardType as RealKeyboardType

typealias ColumnLayoutScope = androidx.compose.foundation.layout.ColumnScope
typealias ButtonContentScope = RowScope
typealias ContentPadding = PaddingValues
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyListBuilder = LazyListScope
typealias LazyListContentScope = LazyListScope

private fun Long.asColor(): Color = Color(toULong())

private fun emit(composer: Composer, content: @RealComposable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun <R> produce(composer: Composer, block: @RealComposable () -> R): R {
    var result: Any? = null
    emit(composer) { result = block() }
    return result as R
}

/** `Alignment`, reached as `Alignment.Companion` (a typealias cannot name a companion). */
object Alignment {
    val Companion: RealAlignment.Companion get() = RealAlignment
}

/** `Alignment.Companion` by its R8 letters and by the names the files gave its constants. */
object AlignmentHelper {
    val a_4: AlignmentHelper get() = this
    @get:JvmName("getCompanionObject")
    val Companion: AlignmentHelper get() = this
    val companion: AlignmentHelper get() = this

    fun l(): RealAlignment.Vertical = RealAlignment.Top
    fun i(): RealAlignment.Vertical = RealAlignment.CenterVertically
    fun g(): RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    fun k(): RealAlignment.Horizontal = RealAlignment.Start
    fun e(): RealAlignment = RealAlignment.Center
    fun centerVertically(): RealAlignment.Vertical = RealAlignment.CenterVertically
    fun rowAlignment(): RealAlignment.Vertical = RealAlignment.Top
    fun horizontalAlignment(): RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    fun centerHorizontally(): RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    fun startHorizontal(): RealAlignment.Horizontal = RealAlignment.Start
    fun topStart(): RealAlignment = RealAlignment.TopStart
    fun center(): RealAlignment = RealAlignment.Center
    fun start(): RealAlignment.Horizontal = RealAlignment.Start
    fun end(): RealAlignment.Horizontal = RealAlignment.End
    fun bottom(): RealAlignment.Vertical = RealAlignment.Bottom
}

/**
 * `Alignment.Companion` as NewPlaceholderScreens reaches it (imported there under the name `AlignmentHelper`):
 * its column policies leave the alignment slot default (changed 6), so `centerVertically()` stands there for the
 * default horizontal `Alignment.Start`.
 */
object ColumnAlignments {
    val companion: ColumnAlignments get() = this
    fun topStart(): RealAlignment = RealAlignment.TopStart
    fun horizontalAlignment(): RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    fun centerVertically(): RealAlignment.Horizontal = RealAlignment.Start
}

/** `Alignment.Companion` by its JVM getter names. */
object Alignments {
    val Companion: Alignments get() = this
    fun getCenterVertically(): RealAlignment.Vertical = RealAlignment.CenterVertically
    fun getCenterHorizontally(): RealAlignment.Horizontal = RealAlignment.CenterHorizontally
    fun getCenter(): RealAlignment = RealAlignment.Center
    fun getStart(): RealAlignment.Horizontal = RealAlignment.Start
    fun getEnd(): RealAlignment.Horizontal = RealAlignment.End
    fun getTop(): RealAlignment.Vertical = RealAlignment.Top
}

/** The `Arrangement` object by its R8 letters and re-names; Dp as Float. */
object Arrangement {
    val companion: Arrangement get() = this
    val instance: Arrangement get() = this

    val Top: RealArrangement.Vertical get() = RealArrangement.Top
    val Start: RealArrangement.Horizontal get() = RealArrangement.Start
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)

    fun g(): RealArrangement.Horizontal = RealArrangement.Start
    fun e(): RealArrangement.Horizontal = RealArrangement.SpaceBetween
    fun h(): RealArrangement.Vertical = RealArrangement.Top
    fun o(space: Float): RealArrangement.HorizontalOrVertical = spacedBy(space)
    fun top(): RealArrangement.Vertical = RealArrangement.Top
    fun verticalArrangement(): RealArrangement.Vertical = RealArrangement.Top
    fun rowArrangement(): RealArrangement.Horizontal = RealArrangement.SpaceBetween
}

/** The `Arrangement` object by its JVM getter names. */
object Arrangements {
    val INSTANCE: Arrangements get() = this
    fun getSpaceBetween(): RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween
    fun getTop(): RealArrangement.Vertical = RealArrangement.Top
    fun getCenter(): RealArrangement.HorizontalOrVertical = RealArrangement.Center
    fun getStart(): RealArrangement.Horizontal = RealArrangement.Start
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
}

/** `maybeCachedBoxMeasurePolicy` (Box.kt), the policy of the inlined `Box`. */
object BoxLayout {
    fun boxMeasurePolicy(alignment: RealAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    fun measurePolicy(alignment: RealAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    fun h(alignment: RealAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** `BoxScopeInstance`, the scope the inlined `Box` gives its content. */
object BoxScopeInstance : BoxScope by androidx.compose.foundation.layout.BoxScopeInstance

/** `BoxScopeInstance`, also reached as `.instance`. */
object BoxScopeProvider : BoxScope by androidx.compose.foundation.layout.BoxScopeInstance {
    val instance: BoxScope get() = this
}

/** `columnMeasurePolicy` (Column.kt, @Composable), the policy of the inlined `Column`. */
object ColumnLayout {
    fun measurePolicy(
        verticalArrangement: RealArrangement.Vertical,
        horizontalAlignment: RealAlignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = produce(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** `columnMeasurePolicy` by its R8 letter. */
object ColumnLayouts {
    fun a(
        verticalArrangement: RealArrangement.Vertical,
        horizontalAlignment: RealAlignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/**
 * `ColumnScope`: the receiver type of Card/Column content, and the holder of the static `weight$default` bridge
 * (`ColumnScope.c`). It is the real `ColumnScopeInstance`, so it can be handed wherever a ColumnScope is wanted;
 * the A-L wrappers pass it as the content receiver.
 */
object ColumnScope : androidx.compose.foundation.layout.ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {
    fun c(scope: androidx.compose.foundation.layout.ColumnScope, modifier: RealModifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): RealModifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}

/** `ColumnScopeInstance`, reached as a bare value. */
object ColumnScopeImpl : androidx.compose.foundation.layout.ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance

/** `ColumnScopeInstance`, reached as `.instance`. */
object ColumnScopeInstance : androidx.compose.foundation.layout.ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {
    val instance: androidx.compose.foundation.layout.ColumnScope get() = this
}

/** `ColumnScopeInstance`, reached as a bare value. */
object ColumnScopeProvider : androidx.compose.foundation.layout.ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance

/** `ColumnScopeInstance`, reached as `.instance` (WithdrawScreen imports `ContentPadding` under this name instead). */
object ColumnScope2 {
    val instance: androidx.compose.foundation.layout.ColumnScope get() = ColumnScope
}

/** foundation `LazyColumn` (the 9-parameter form; the newer overscroll parameter keeps its default). */
object LazyColumnLayout {
    fun lazyColumn(
        modifier: RealModifier?,
        state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: RealArrangement.Vertical?,
        horizontalAlignment: RealAlignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = emit(composer) {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = if (default and 1 != 0) RealModifier else modifier!!,
            state = if (default and 2 != 0) androidx.compose.foundation.lazy.rememberLazyListState() else state!!,
            contentPadding = if (default and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = if (default and 8 != 0) false else reverseLayout,
            verticalArrangement = if (default and 16 != 0) {
                if (reverseLayout && default and 8 == 0) RealArrangement.Bottom else RealArrangement.Top
            } else verticalArrangement!!,
            horizontalAlignment = if (default and 32 != 0) RealAlignment.Start else horizontalAlignment!!,
            flingBehavior = if (default and 64 != 0) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (default and 128 != 0) true else userScrollEnabled,
            content = content,
        )
    }
}

/** foundation `LazyColumn`, as [LazyColumnLayout]. */
object LazyLists {
    fun lazyColumn(
        modifier: RealModifier?,
        state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: RealArrangement.Vertical?,
        horizontalAlignment: RealAlignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = LazyColumnLayout.lazyColumn(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
        flingBehavior, userScrollEnabled, content, composer, changed, default,
    )
}

/** `Modifier.background(color, shape)`; Color as Long. */
object BackgroundModifiers {
    fun background(modifier: RealModifier, color: Long, shape: Shape = RectangleShape): RealModifier =
        modifier.background(color.asColor(), shape)
    fun c(modifier: RealModifier, color: Long, shape: Shape): RealModifier = background(modifier, color, shape)
}

/** `Modifier.border(width, color, shape)`; Dp as Float, Color as Long. */
object BorderModifiers {
    fun border(modifier: RealModifier, width: Float, color: Long, shape: Shape): RealModifier =
        modifier.border(width.dp, color.asColor(), shape)
}

/** `BorderStroke(width, color)` by its R8 letter. */
object BorderHelper {
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color.asColor())
}

/** `BorderStroke(width, color)`. */
object BorderStrokeFactory {
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color.asColor())
}

/** `BorderStroke(width, color)`. */
object BorderStrokes {
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color.asColor())
}

/** `Modifier.clickable(enabled, onClickLabel, role, onClick)`, plain and in its `$default` form. */
object ClickableModifiers {
    fun clickable(modifier: RealModifier, onClick: () -> Unit): RealModifier = modifier.clickable(onClick = onClick)
    fun clickableDefault(
        modifier: RealModifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit,
        mask: Int,
        marker: Any?,
    ): RealModifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )
}

/** `Modifier.clip(shape)`. */
object ClipModifiers {
    fun clip(modifier: RealModifier, shape: Shape): RealModifier = modifier.clip(shape)
}

/** `Modifier.statusBarsPadding()` (the inventory's reading of this R8 letter). */
object GraphicsModifiers {
    fun c(modifier: RealModifier): RealModifier = modifier.statusBarsPadding()
}

/** `Modifier.statusBarsPadding()`. */
object InsetsModifiers {
    fun statusBarsPadding(modifier: RealModifier): RealModifier = modifier.statusBarsPadding()
}

/** `Modifier.statusBarsPadding()`. */
object InsetsPadding {
    fun statusBarsPadding(modifier: RealModifier): RealModifier = modifier.statusBarsPadding()
}

/** The `Dp` constructor; a Dp is its Float, as in compiled code. */
object Dp {
    operator fun invoke(value: Float): Float = value
    fun of(value: Float): Float = value
}

/** The `Dp` constructor. */
object DpUnit {
    fun of(value: Float): Float = value
}

/** The `Dp` constructor. */
object DpUnits {
    fun of(value: Float): Float = value
}

/** The `Dp` constructor. */
object Dimensions {
    fun dp(value: Float): Float = value
}

/** The synthetic `$default` constructor of `KeyboardOptions`: each set mask bit keeps that parameter's default. */
fun KeyboardOptions(
    capitalization: Int,
    autoCorrectEnabled: Boolean?,
    keyboardType: RealKeyboardType,
    imeAction: Int,
    platformImeOptions: PlatformImeOptions?,
    showKeyboardOnFocus: Boolean?,
    hintLocales: LocaleList?,
    mask: Int,
    marker: Any?,
): RealKeyboardOptions = RealKeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
    autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
    keyboardType = if (mask and 4 != 0) RealKeyboardType.Unspecified else keyboardType,
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
    platformImeOptions = if (mask and 16 != 0) null else platformImeOptions,
    showKeyboardOnFocus = if (mask and 32 != 0) null else showKeyboardOnFocus,
    hintLocales = if (mask and 64 != 0) null else hintLocales,
)

// Value classes compare by their Int, which is also their hashCode.
private fun capitalizationOf(value: Int): KeyboardCapitalization = listOf(
    KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
).first { it.hashCode() == value }

private fun imeActionOf(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }

/** `KeyboardType.Companion`, reached as R8's `KeyboardType.b`. */
object KeyboardType {
    object b {
        fun d(): RealKeyboardType = RealKeyboardType.Number
    }
}
