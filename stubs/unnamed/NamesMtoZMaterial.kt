// Stands in for the R8-renamed material3 composables and text/colour value helpers M-Z (Text, TextField, Surface, Scaffold, RadioButton, CircularProgressIndicator, TextStyle.copy, sp, TextAlign, Color).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text as M3Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults as M3TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Emits a real @Composable with the caller's composer. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Calls a real @Composable that returns a value with the caller's composer. */
private fun <R> composeValue(composer: Composer, block: @Composable () -> R): R =
    (block as (Composer, Int) -> R)(composer, 0)

private fun Int.bit(i: Int): Boolean = this and (1 shl i) != 0

/** A packed Color (Long) as a Color. */
private fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A packed TextUnit (Long: unit type in bits 32-39, Float bits below) as a TextUnit. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextUnit packed as a Long, the way the compiled callers carry it. */
private fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 0x100000000L
        unit.isEm -> 0x200000000L
        else -> return 0x7FC00000L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Value classes over Int whose constructor is not public: found among their named values. */
private fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .first { it.hashCode() == value }

private fun fabPosition(value: Int): FabPosition =
    listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay).first { it.hashCode() == value }

private fun strokeCapOf(value: Int): StrokeCap =
    listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == value }

private fun lineBreakOf(value: Int): LineBreak =
    listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph, LineBreak.Unspecified).first { it.hashCode() == value }

private fun slot(content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
    content?.let { it as @Composable () -> Unit }

/** `Int.sp`, returned packed as a Long. */
object TextUnitHelper {
    fun sp(value: Int): Long = packTextUnit(value.sp)
    fun spOf(value: Int): Long = sp(value)
}

/** `TextAlign` and its companion; the Int is its value. */
object TextAlignHelper {
    fun centerValue(): Int = TextAlign.Center.value
    fun fromValue(value: Int): TextAlign = TextAlign.valueOf(value)
    fun h(value: Int): TextAlign = fromValue(value)

    /** `TextAlign.Companion` under its R8 name; `f()` is Center. */
    val b: TextAlignCompanion get() = TextAlignCompanion

    object TextAlignCompanion {
        fun f(): Int = TextAlign.Center.value
    }
}

object TextAlignment {
    fun boxed(value: Int): TextAlign = TextAlign.valueOf(value)

    object Companion {
        fun center(): Int = TextAlign.Center.value
    }
}

/** `Color.copy(alpha, red, green, blue)$default` and the named colours, all as packed Longs. */
object UiColor {
    fun copyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
        val c = colorOf(color)
        return c.copy(
            alpha = if (mask.bit(0)) c.alpha else alpha,
            red = if (mask.bit(1)) c.red else red,
            green = if (mask.bit(2)) c.green else green,
            blue = if (mask.bit(3)) c.blue else blue
        ).value.toLong()
    }

    object Companion {
        fun getTransparent(): Long = Color.Transparent.value.toLong()
        fun getLightGray(): Long = Color.LightGray.value.toLong()
        fun getGray(): Long = Color.Gray.value.toLong()
        fun getDarkGray(): Long = Color.DarkGray.value.toLong()
        fun getWhite(): Long = Color.White.value.toLong()
        fun getBlack(): Long = Color.Black.value.toLong()
    }
}

/** material3 `Text(text, ...)` and `LocalTextStyle`. */
object TextComposables {
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val d = default
        compose(composer) {
            M3Text(
                text = text,
                modifier = if (d.bit(1)) androidx.compose.ui.Modifier else modifier!!,
                color = if (d.bit(2)) Color.Unspecified else colorOf(color),
                fontSize = if (d.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (d.bit(4)) null else fontStyle,
                fontWeight = if (d.bit(5)) null else fontWeight,
                fontFamily = if (d.bit(6)) null else fontFamily,
                letterSpacing = if (d.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (d.bit(8)) null else textDecoration,
                textAlign = if (d.bit(9)) null else textAlign,
                lineHeight = if (d.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (d.bit(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (d.bit(12)) true else softWrap,
                maxLines = if (d.bit(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d.bit(14)) 1 else minLines,
                onTextLayout = if (d.bit(15)) null else onTextLayout,
                style = if (d.bit(16)) LocalTextStyle.current else style!!
            )
        }
    }

    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    /** `LocalTextStyle` (read with `composer.consume`). */
    fun d(): ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}

/** `TextStyle.copy(...)$default` (the 24-value form); a defaulted slot keeps the receiver's value. */
object TextStyleFactory {
    fun c(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Long, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int,
        textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?, mask: Int, marker: Any?
    ): TextStyle = style.copy(
        color = if (mask.bit(0)) style.color else colorOf(color),
        fontSize = if (mask.bit(1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
        fontStyle = if (mask.bit(3)) style.fontStyle else fontStyle,
        fontSynthesis = if (mask.bit(4)) style.fontSynthesis else fontSynthesis,
        fontFamily = if (mask.bit(5)) style.fontFamily else fontFamily,
        fontFeatureSettings = if (mask.bit(6)) style.fontFeatureSettings else fontFeatureSettings,
        letterSpacing = if (mask.bit(7)) style.letterSpacing else textUnit(letterSpacing),
        baselineShift = if (mask.bit(8)) style.baselineShift else baselineShift,
        textGeometricTransform = if (mask.bit(9)) style.textGeometricTransform else textGeometricTransform,
        localeList = if (mask.bit(10)) style.localeList else localeList,
        background = if (mask.bit(11)) style.background else colorOf(background),
        textDecoration = if (mask.bit(12)) style.textDecoration else textDecoration,
        shadow = if (mask.bit(13)) style.shadow else shadow,
        drawStyle = if (mask.bit(14)) style.drawStyle else drawStyle,
        textAlign = if (mask.bit(15)) style.textAlign else TextAlign.valueOf(textAlign),
        textDirection = if (mask.bit(16)) style.textDirection else TextDirection.valueOf(textDirection),
        lineHeight = if (mask.bit(17)) style.lineHeight else textUnit(lineHeight),
        textIndent = if (mask.bit(18)) style.textIndent else textIndent,
        platformStyle = if (mask.bit(19)) style.platformStyle else platformStyle,
        lineHeightStyle = if (mask.bit(20)) style.lineHeightStyle else lineHeightStyle,
        lineBreak = if (mask.bit(21)) style.lineBreak else lineBreakOf(lineBreak),
        hyphens = if (mask.bit(22)) style.hyphens else Hyphens.valueOf(hyphens),
        textMotion = if (mask.bit(23)) style.textMotion else textMotion
    )
}

/** material3 indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`. */
private fun drawCircularProgress(
    modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    composer: Composer, default: Int
) = compose(composer) {
    CircularProgressIndicator(
        modifier = if (default.bit(0)) androidx.compose.ui.Modifier else modifier!!,
        color = if (default.bit(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
        strokeWidth = if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
        trackColor = if (default.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
        strokeCap = if (default.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap)
    )
}

object ProgressComposables {
    fun a(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        drawCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, default)
}

object ProgressIndicator {
    fun circular(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        drawCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, default)
}

object ProgressIndicators {
    fun circular(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        drawCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, default)

    fun circularProgressIndicator(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        drawCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, default)
}

/** material3 `Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content)`. */
private fun drawScaffold(
    modifier: androidx.compose.ui.Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
    snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
    floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
    content: Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>, composer: Composer, default: Int
) = compose(composer) {
    val container = if (default.bit(6)) MaterialTheme.colorScheme.background else colorOf(containerColor)
    Scaffold(
        modifier = if (default.bit(0)) androidx.compose.ui.Modifier else modifier!!,
        topBar = if (default.bit(1)) ({}) else slot(topBar)!!,
        bottomBar = if (default.bit(2)) ({}) else slot(bottomBar)!!,
        snackbarHost = if (default.bit(3)) ({}) else slot(snackbarHost)!!,
        floatingActionButton = if (default.bit(4)) ({}) else slot(floatingActionButton)!!,
        floatingActionButtonPosition = if (default.bit(5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
        containerColor = container,
        contentColor = if (default.bit(7)) contentColorFor(container) else colorOf(contentColor),
        contentWindowInsets = if (default.bit(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
        // Called through invoke, not cast: Kotlin's cast to a 3-ary function type rejects a ComposableLambda.
        content = { padding -> content.invoke(padding, currentComposer, 0) }
    )
}

object ScaffoldComposables {
    fun scaffold(
        modifier: androidx.compose.ui.Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawScaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, default
    )

    fun a(
        modifier: androidx.compose.ui.Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawScaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, default
    )
}

object ScaffoldLayout {
    fun scaffold(
        modifier: androidx.compose.ui.Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawScaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, default
    )
}

/** material3 `Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)`. */
private fun drawSurface(
    modifier: androidx.compose.ui.Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, default: Int
) = compose(composer) {
    val surfaceColor = if (default.bit(2)) MaterialTheme.colorScheme.surface else colorOf(color)
    Surface(
        modifier = if (default.bit(0)) androidx.compose.ui.Modifier else modifier!!,
        shape = if (default.bit(1)) RectangleShape else shape!!,
        color = surfaceColor,
        contentColor = if (default.bit(3)) contentColorFor(surfaceColor) else colorOf(contentColor),
        tonalElevation = if (default.bit(4)) 0.dp else Dp(tonalElevation),
        shadowElevation = if (default.bit(5)) 0.dp else Dp(shadowElevation),
        border = if (default.bit(6)) null else border,
        content = content as @Composable () -> Unit
    )
}

/** material3 clickable `Surface(onClick, modifier, enabled, shape, color, contentColor, tonal, shadow, border, interactionSource, content)`. */
private fun drawClickableSurface(
    onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Any?>, composer: Composer, default: Int
) = compose(composer) {
    val surfaceColor = if (default.bit(4)) MaterialTheme.colorScheme.surface else colorOf(color)
    Surface(
        onClick = onClick,
        modifier = if (default.bit(1)) androidx.compose.ui.Modifier else modifier!!,
        enabled = if (default.bit(2)) true else enabled,
        shape = if (default.bit(3)) RectangleShape else shape!!,
        color = surfaceColor,
        contentColor = if (default.bit(5)) contentColorFor(surfaceColor) else colorOf(contentColor),
        tonalElevation = if (default.bit(6)) 0.dp else Dp(tonalElevation),
        shadowElevation = if (default.bit(7)) 0.dp else Dp(shadowElevation),
        border = if (default.bit(8)) null else border,
        interactionSource = if (default.bit(9)) null else interactionSource,
        content = content as @Composable () -> Unit
    )
}

object SurfaceComposables {
    fun surface(
        modifier: androidx.compose.ui.Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, default)

    fun a(
        modifier: androidx.compose.ui.Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, default)

    fun clickableSurface(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = drawClickableSurface(
        onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, default
    )

    fun c(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = drawClickableSurface(
        onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, default
    )
}

object SurfaceLayout {
    fun surface(
        modifier: androidx.compose.ui.Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) = drawSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, default)

    fun clickableSurface(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = drawClickableSurface(
        onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, default
    )
}

/** material3 `RadioButton(selected, onClick, modifier, enabled, colors, interactionSource)` (named Switch* by R8). */
object SwitchComposables {
    fun a(
        selected: Boolean, onClick: (() -> Unit)?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int
    ) = compose(composer) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = if (default.bit(2)) androidx.compose.ui.Modifier else modifier!!,
            enabled = if (default.bit(3)) true else enabled,
            colors = if (default.bit(4)) RadioButtonDefaults.colors() else colors!!,
            interactionSource = if (default.bit(5)) null else interactionSource
        )
    }
}

/** `RadioButtonDefaults`: `a` is the instance, `b` its `$stable`, `a.b(..)` the 4-colour `colors(..)`. */
object SwitchDefaults {
    val a: SwitchDefaults get() = this
    val b: Int get() = 0

    fun b(
        selectedColor: Long, unselectedColor: Long, disabledSelectedColor: Long, disabledUnselectedColor: Long,
        composer: Composer, changed: Int, default: Int
    ): RadioButtonColors = composeValue(composer) {
        RadioButtonDefaults.colors(
            selectedColor = if (default.bit(0)) Color.Unspecified else colorOf(selectedColor),
            unselectedColor = if (default.bit(1)) Color.Unspecified else colorOf(unselectedColor),
            disabledSelectedColor = if (default.bit(2)) Color.Unspecified else colorOf(disabledSelectedColor),
            disabledUnselectedColor = if (default.bit(3)) Color.Unspecified else colorOf(disabledUnselectedColor)
        )
    }
}

/** material3 `TextField(value: String, onValueChange, ...)` with 23 parameters. */
object TextFieldComposables {
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?,
        leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?,
        prefix: Function2<Composer, Int, Any?>?, suffix: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int
    ) = compose(composer) {
        val single = if (default.bit(17)) false else singleLine
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (default.bit(2)) androidx.compose.ui.Modifier else modifier!!,
            enabled = if (default.bit(3)) true else enabled,
            readOnly = if (default.bit(4)) false else readOnly,
            textStyle = if (default.bit(5)) LocalTextStyle.current else textStyle!!,
            label = if (default.bit(6)) null else slot(label),
            placeholder = if (default.bit(7)) null else slot(placeholder),
            leadingIcon = if (default.bit(8)) null else slot(leadingIcon),
            trailingIcon = if (default.bit(9)) null else slot(trailingIcon),
            prefix = if (default.bit(10)) null else slot(prefix),
            suffix = if (default.bit(11)) null else slot(suffix),
            supportingText = if (default.bit(12)) null else slot(supportingText),
            isError = if (default.bit(13)) false else isError,
            visualTransformation = if (default.bit(14)) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = if (default.bit(15)) KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (default.bit(16)) KeyboardActions.Default else keyboardActions!!,
            singleLine = single,
            maxLines = if (default.bit(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.bit(19)) 1 else minLines,
            interactionSource = if (default.bit(20)) null else interactionSource,
            shape = if (default.bit(21)) M3TextFieldDefaults.shape else shape!!,
            colors = if (default.bit(22)) M3TextFieldDefaults.colors() else colors!!
        )
    }
}

/** material3 `TextFieldDefaults`: `a` is the instance, `a.d(..)` the 43-value `colors(..)` (every colour defaults to Unspecified). */
object TextFieldDefaults {
    val a: TextFieldDefaults get() = this

    fun d(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long,
        focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long, errorContainerColor: Long,
        cursorColor: Long, errorCursorColor: Long, selectionColors: TextSelectionColors?,
        focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, errorIndicatorColor: Long,
        focusedLeadingIconColor: Long, unfocusedLeadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long,
        focusedTrailingIconColor: Long, unfocusedTrailingIconColor: Long, disabledTrailingIconColor: Long, errorTrailingIconColor: Long,
        focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, errorLabelColor: Long,
        focusedPlaceholderColor: Long, unfocusedPlaceholderColor: Long, disabledPlaceholderColor: Long, errorPlaceholderColor: Long,
        focusedSupportingTextColor: Long, unfocusedSupportingTextColor: Long, disabledSupportingTextColor: Long, errorSupportingTextColor: Long,
        focusedPrefixColor: Long, unfocusedPrefixColor: Long, disabledPrefixColor: Long, errorPrefixColor: Long,
        focusedSuffixColor: Long, unfocusedSuffixColor: Long, disabledSuffixColor: Long, errorSuffixColor: Long,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, default: Int, default1: Int
    ): TextFieldColors {
        // Parameter i is defaulted when bit i of default (i < 31) or bit i - 31 of default1 is set.
        fun c(i: Int, v: Long): Color =
            if ((if (i < 31) default.bit(i) else default1.bit(i - 31))) Color.Unspecified else colorOf(v)
        val selection = if (default.bit(10)) null else selectionColors
        return composeValue(composer) {
            M3TextFieldDefaults.colors(
                focusedTextColor = c(0, focusedTextColor),
                unfocusedTextColor = c(1, unfocusedTextColor),
                disabledTextColor = c(2, disabledTextColor),
                errorTextColor = c(3, errorTextColor),
                focusedContainerColor = c(4, focusedContainerColor),
                unfocusedContainerColor = c(5, unfocusedContainerColor),
                disabledContainerColor = c(6, disabledContainerColor),
                errorContainerColor = c(7, errorContainerColor),
                cursorColor = c(8, cursorColor),
                errorCursorColor = c(9, errorCursorColor),
                selectionColors = selection,
                focusedIndicatorColor = c(11, focusedIndicatorColor),
                unfocusedIndicatorColor = c(12, unfocusedIndicatorColor),
                disabledIndicatorColor = c(13, disabledIndicatorColor),
                errorIndicatorColor = c(14, errorIndicatorColor),
                focusedLeadingIconColor = c(15, focusedLeadingIconColor),
                unfocusedLeadingIconColor = c(16, unfocusedLeadingIconColor),
                disabledLeadingIconColor = c(17, disabledLeadingIconColor),
                errorLeadingIconColor = c(18, errorLeadingIconColor),
                focusedTrailingIconColor = c(19, focusedTrailingIconColor),
                unfocusedTrailingIconColor = c(20, unfocusedTrailingIconColor),
                disabledTrailingIconColor = c(21, disabledTrailingIconColor),
                errorTrailingIconColor = c(22, errorTrailingIconColor),
                focusedLabelColor = c(23, focusedLabelColor),
                unfocusedLabelColor = c(24, unfocusedLabelColor),
                disabledLabelColor = c(25, disabledLabelColor),
                errorLabelColor = c(26, errorLabelColor),
                focusedPlaceholderColor = c(27, focusedPlaceholderColor),
                unfocusedPlaceholderColor = c(28, unfocusedPlaceholderColor),
                disabledPlaceholderColor = c(29, disabledPlaceholderColor),
                errorPlaceholderColor = c(30, errorPlaceholderColor),
                focusedSupportingTextColor = c(31, focusedSupportingTextColor),
                unfocusedSupportingTextColor = c(32, unfocusedSupportingTextColor),
                disabledSupportingTextColor = c(33, disabledSupportingTextColor),
                errorSupportingTextColor = c(34, errorSupportingTextColor),
                focusedPrefixColor = c(35, focusedPrefixColor),
                unfocusedPrefixColor = c(36, unfocusedPrefixColor),
                disabledPrefixColor = c(37, disabledPrefixColor),
                errorPrefixColor = c(38, errorPrefixColor),
                focusedSuffixColor = c(39, focusedSuffixColor),
                unfocusedSuffixColor = c(40, unfocusedSuffixColor),
                disabledSuffixColor = c(41, disabledSuffixColor),
                errorSuffixColor = c(42, errorSuffixColor)
            )
        }
    }
}
