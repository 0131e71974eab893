// Stands in for the R8-renamed Compose graphics/text value classes with short names (r60, se1, lf3, pf3).
@file:Suppress("UNCHECKED_CAST", "unused", "ClassName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

/** Reads what a real composable returns, with the caller's explicit composer. */
private fun <R> read(composer: Composer, block: @Composable () -> R): R = (block as (Composer, Int) -> R)(composer, 0)

/** `Color`: the Companion's named colours (letters after the inventory; ColorFunctions' same letters call these). */
object r60 {
    object b {
        fun a(): Color = Color.Black
        fun d(): Color = Color.Gray
        fun e(): Color = Color.LightGray
        fun i(): Color = Color.White
    }
}

/** `FontWeight.Companion` (letters after the inventory: alphabetical order of the surviving getters; FontWeightHelper.m's call these). */
object se1 {
    object m {
        fun a(): FontWeight = FontWeight.Black
        fun b(): FontWeight = FontWeight.Bold
        fun c(): FontWeight = FontWeight.ExtraBold
        fun d(): FontWeight = FontWeight.Medium
        fun f(): FontWeight = FontWeight.SemiBold
    }
}

/** `Painter`: the stability flag the Compose compiler gives it (an extension: the compiler adds its own `$stable` to every class). */
object lf3

val lf3.`$stable`: Int get() = 8

/** PainterResources: `painterResource(id)`. */
object pf3 {
    fun c(id: Int, composer: Composer, changed: Int): Painter = read(composer) { painterResource(id) }
}
