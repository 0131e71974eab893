// Stands in for the R8-renamed Compose graphics/text value classes with short names (r60, u60, se1, lf3, a02, pf3, w34).
@file:Suppress("UNCHECKED_CAST", "unused", "ClassName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

typealias a02 = ImageVector

/** Reads what a real composable returns, with the caller's explicit composer. */
private fun <R> read(composer: Composer, block: @Composable () -> R): R = (block as (Composer, Int) -> R)(composer, 0)

/** `Color`: the Companion's named colours (letters after the inventory; ColorFunctions' same letters call these) and `copy$default` (mask bits 1 alpha, 2 red, 4 green, 8 blue). */
object r60 {
    object b {
        fun a(): Color = Color.Black
        fun d(): Color = Color.Gray
        fun e(): Color = Color.LightGray
        fun i(): Color = Color.White
    }

    fun n(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color = color.copy(
        alpha = if (mask and 1 != 0) color.alpha else alpha,
        red = if (mask and 2 != 0) color.red else red,
        green = if (mask and 4 != 0) color.green else green,
        blue = if (mask and 8 != 0) color.blue else blue
    )
}

/** ColorKt: `Color(Long)`. */
object u60 {
    fun d(color: Long): Color = Color(color)
}

/** `FontWeight.Companion` (letters after the inventory: alphabetical order of the surviving getters; FontWeightHelper.m's call these). */
object se1 {
    object m {
        fun a(): FontWeight = FontWeight.Black
        fun b(): FontWeight = FontWeight.Bold
        fun c(): FontWeight = FontWeight.ExtraBold
        fun d(): FontWeight = FontWeight.Medium
        fun e(): FontWeight = FontWeight.Normal
        fun f(): FontWeight = FontWeight.SemiBold
    }
}

/** `Painter`: the stability flag the Compose compiler gives it (an extension: the compiler adds its own `$stable` to every class). */
object lf3

val lf3.`$stable`: Int get() = 8

/** PainterResources: `painterResource(id)`. */
object pf3 {
    /**
     * The changed flags are ignored and the real painterResource gets 0 in their place.
     */
    fun c(id: Int, composer: Composer, changed: Int): Painter = read(composer) { painterResource(id) }
}

/** RectangleShapeKt: `RectangleShape`. */
object w34 {
    fun a(): Shape = RectangleShape
}
