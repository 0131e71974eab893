// Stands in for the R8-renamed Material3/foundation composables with short names (za5 Text, oz1 Icon, m65 Surface, xz1 Image), called with an explicit composer.
@file:Suppress("UNCHECKED_CAST", "unused", "ClassName")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a real composable with the caller's explicit composer (the cast of ExplicitComposer.kt). */
private fun drive(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A colour slot: a real Color, or the packed Long of the compiled form. */
private fun colorOf(value: Any?): Color = if (value is Color) value else Color((value as Long).toULong())

/** A TextUnit slot: a real TextUnit, or the packed Long of the compiled form (type in the high word, float bits in the low). */
private fun textUnitOf(value: Any?): TextUnit {
    if (value is TextUnit) return value
    val packed = value as Long
    val number = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> number.sp
        2L -> number.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow slot of the compiled form (its Int value). */
private fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextKt: `Text(text: String, ...)` lowered; `default` bit n = parameter n defaulted. */
object za5 {
    /**
     * changed and changed1 are ignored and the real Text is run with 0 in their place. Bit 0 is
     * never checked, since text has no default.
     */
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = drive(composer) {
        fun on(bit: Int) = default and (1 shl bit) == 0
        Text(
            text = text,
            modifier = if (on(1)) modifier!! else Modifier,
            color = if (on(2)) colorOf(color) else Color.Unspecified,
            fontSize = if (on(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = if (on(4)) fontStyle else null,
            fontWeight = if (on(5)) fontWeight else null,
            fontFamily = if (on(6)) fontFamily else null,
            letterSpacing = if (on(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (on(8)) textDecoration else null,
            textAlign = if (on(9)) textAlign else null,
            lineHeight = if (on(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (on(11)) textOverflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (on(12)) softWrap else true,
            maxLines = if (on(13)) maxLines else Int.MAX_VALUE,
            minLines = if (on(14)) minLines else 1,
            onTextLayout = if (on(15)) onTextLayout else null,
            style = if (on(16)) style!! else LocalTextStyle.current
        )
    }
}

/** IconKt: `Icon(imageVector, contentDescription, modifier, tint)` lowered; `default` bit 4 = modifier, 8 = tint. */
object oz1 {
    /**
     * changed is ignored and the real Icon is run with 0 in its place.
     */
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        drive(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 == 0) modifier!! else Modifier,
                tint = if (default and 8 == 0) colorOf(tint) else LocalContentColor.current
            )
        }
}

/** SurfaceKt: `Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)` lowered (elevations as Float; content a `(Composer, Int) -> Unit`, maybe typed as the JVM `Function2`). */
object m65 {
    /**
     * changed is ignored and the real Surface is run with 0 in its place.
     */
    fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int
    ) = drive(composer) {
        fun on(bit: Int) = default and (1 shl bit) == 0
        val surfaceColor = if (on(2)) colorOf(color) else MaterialTheme.colorScheme.surface
        Surface(
            modifier = if (on(0)) modifier!! else Modifier,
            shape = if (on(1)) shape!! else RectangleShape,
            color = surfaceColor,
            contentColor = if (on(3)) colorOf(contentColor) else contentColorFor(surfaceColor),
            tonalElevation = if (on(4)) Dp(tonalElevation) else Dp(0f),
            shadowElevation = if (on(5)) Dp(shadowElevation) else Dp(0f),
            border = if (on(6)) border else null,
            content = content as @Composable () -> Unit
        )
    }
}

/** ImageKt: `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)` lowered. */
object xz1 {
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) = drive(composer) {
        fun on(bit: Int) = default and (1 shl bit) == 0
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (on(2)) modifier!! else Modifier,
            alignment = if (on(3)) alignment!! else Alignment.Center,
            contentScale = if (on(4)) contentScale!! else ContentScale.Fit,
            alpha = if (on(5)) alpha else DefaultAlpha,
            colorFilter = if (on(6)) colorFilter else null
        )
    }
}
