// Stands in for the R8-renamed material3 and ui names A-L: Button, clickable Surface, Card, Dialog, dividers, IconButton, Icon, colours, font weights.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable as RealComposable
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.ui.Modifier as RealModifier

typealias FontWeight = RealFontWeight
typealias IconPainterHolder = ImageVector

private fun Long.asColor(): Color = Color(toULong())
private fun Color.asLong(): Long = value.toLong()

private fun emit(composer: Composer, content: @RealComposable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun <R> produce(composer: Composer, block: @RealComposable () -> R): R {
    var result: Any? = null
    emit(composer) { result = block() }
    return result as R
}

/** An unchecked cast (a checked cast to a function type of arity 3 or more tests the arity). */
private fun <T> unchecked(value: Any?): T = value as T

private fun bit(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

/**
 * material3 `Button` (`a`) and a second button of the same 10-parameter list (`b`, taken as `TextButton`: which one
 * the app used is not recoverable), with an explicit composer and `$default` mask.
 */
object ButtonComposables {
    fun a(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: (RowScope, Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Button(
            onClick = onClick,
            modifier = if (bit(default, 1)) RealModifier else modifier!!,
            enabled = if (bit(default, 2)) true else enabled,
            shape = if (bit(default, 3)) RealButtonDefaults.shape else shape!!,
            colors = if (bit(default, 4)) RealButtonDefaults.buttonColors() else colors!!,
            elevation = if (bit(default, 5)) RealButtonDefaults.buttonElevation() else elevation,
            border = if (bit(default, 6)) null else border,
            contentPadding = if (bit(default, 7)) RealButtonDefaults.ContentPadding else contentPadding!!,
            interactionSource = if (bit(default, 8)) null else interactionSource,
        ) { content(this, currentComposer, 0) }
    }

    fun b(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: (RowScope, Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        TextButton(
            onClick = onClick,
            modifier = if (bit(default, 1)) RealModifier else modifier!!,
            enabled = if (bit(default, 2)) true else enabled,
            shape = if (bit(default, 3)) RealButtonDefaults.textShape else shape!!,
            colors = if (bit(default, 4)) RealButtonDefaults.textButtonColors() else colors!!,
            elevation = if (bit(default, 5)) null else elevation,
            border = if (bit(default, 6)) null else border,
            contentPadding = if (bit(default, 7)) RealButtonDefaults.TextButtonContentPadding else contentPadding!!,
            interactionSource = if (bit(default, 8)) null else interactionSource,
        ) { content(this, currentComposer, 0) }
    }
}

/** material3 clickable `Surface` (SupportScreen's bubble imports it under the name `ButtonComposables`). */
object ClickableSurfaceComposables {
    fun button(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = emit(composer) {
        val container = if (bit(default, 4)) MaterialTheme.colorScheme.surface else color.asColor()
        Surface(
            onClick = onClick,
            modifier = if (bit(default, 1)) RealModifier else modifier!!,
            enabled = if (bit(default, 2)) true else enabled,
            shape = if (bit(default, 3)) RectangleShape else shape!!,
            color = container,
            contentColor = if (bit(default, 5)) contentColorFor(container) else contentColor.asColor(),
            tonalElevation = if (bit(default, 6)) 0.dp else tonalElevation.dp,
            shadowElevation = if (bit(default, 7)) 0.dp else shadowElevation.dp,
            border = if (bit(default, 8)) null else border,
            interactionSource = if (bit(default, 9)) null else interactionSource,
        ) { content(currentComposer, 0) }
    }
}

/** material3 `ButtonDefaults`: the object (R8 `a`), its `$stable` (R8 `o`) and `buttonColors` (R8 `b`). */
object ButtonDefaults {
    val a: ButtonDefaults get() = this
    const val o: Int = 0

    fun b(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, default: Int,
    ): ButtonColors = produce(composer) {
        val base = if (bit(default, 0)) RealButtonDefaults.buttonColors()
        else RealButtonDefaults.buttonColors(containerColor = containerColor.asColor())
        base.copy(
            contentColor = if (bit(default, 1)) Color.Unspecified else contentColor.asColor(),
            disabledContainerColor = if (bit(default, 2)) Color.Unspecified else disabledContainerColor.asColor(),
            disabledContentColor = if (bit(default, 3)) Color.Unspecified else disabledContentColor.asColor(),
        )
    }
}

private fun showCard(
    modifier: RealModifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
    content: (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit,
    composer: Composer, default: Int,
) = emit(composer) {
    Card(
        modifier = if (bit(default, 0)) RealModifier else modifier!!,
        shape = if (bit(default, 1)) CardDefaults.shape else shape!!,
        colors = if (bit(default, 2)) CardDefaults.cardColors() else colors!!,
        elevation = if (bit(default, 3)) CardDefaults.cardElevation() else elevation!!,
        border = if (bit(default, 4)) null else border,
    ) { content(ColumnScope, currentComposer, 0) }
}

/** material3 `Card`. */
object CardComposables {
    fun card(
        modifier: RealModifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = showCard(modifier, shape, colors, elevation, border, content, composer, default)
}

/** material3 `Card`; its content takes the `ColumnScope` object of this package. */
object CardLayout {
    fun card(
        modifier: RealModifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: (ColumnScope, Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = showCard(modifier, shape, colors, elevation, border, unchecked(content), composer, default)
}

private fun colorsOfCard(c0: Long, c1: Long, c2: Long, c3: Long, composer: Composer, default: Int): CardColors =
    produce(composer) {
        val base = if (bit(default, 0)) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = c0.asColor())
        base.copy(
            contentColor = if (bit(default, 1)) Color.Unspecified else c1.asColor(),
            disabledContainerColor = if (bit(default, 2)) Color.Unspecified else c2.asColor(),
            disabledContentColor = if (bit(default, 3)) Color.Unspecified else c3.asColor(),
        )
    }

// The filled-card elevation tokens: Level0, Level0, Level0, Level1, Level3, Level0.
private fun elevationOfCard(e: FloatArray, composer: Composer, default: Int): CardElevation = produce(composer) {
    val tokens = floatArrayOf(0f, 0f, 0f, 1f, 6f, 0f)
    val v = FloatArray(6) { if (bit(default, it)) tokens[it] else e[it] }
    CardDefaults.cardElevation(v[0].dp, v[1].dp, v[2].dp, v[3].dp, v[4].dp, v[5].dp)
}

/** material3 `CardDefaults`: `$stable`, `cardColors` and `cardElevation`. */
object CardDefaultsValues {
    val INSTANCE: CardDefaultsValues get() = this
    const val stable: Int = 0

    fun colors(c0: Long, c1: Long, c2: Long, c3: Long, composer: Composer, changed: Int, default: Int): CardColors =
        colorsOfCard(c0, c1, c2, c3, composer, default)

    fun elevation(
        defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float,
        composer: Composer, changed: Int, default: Int,
    ): CardElevation = elevationOfCard(floatArrayOf(defaultElevation, pressed, focused, hovered, dragged, disabled), composer, default)
}

/** material3 `CardDefaults`, called statically. */
object CardStyleDefaults {
    const val stableFlags: Int = 0

    fun cardColors(c0: Long, c1: Long, c2: Long, c3: Long, composer: Composer, changed: Int, default: Int): CardColors =
        colorsOfCard(c0, c1, c2, c3, composer, default)

    fun cardElevation(
        defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float,
        composer: Composer, changed: Int, default: Int,
    ): CardElevation = elevationOfCard(floatArrayOf(defaultElevation, pressed, focused, hovered, dragged, disabled), composer, default)
}

/** `Dialog(onDismissRequest, properties, content)`. */
object DialogComposables {
    fun dialog(
        onDismissRequest: () -> Unit, properties: DialogProperties?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = if (bit(default, 1)) DialogProperties() else properties!!,
        ) { content(currentComposer, 0) }
    }
}

private fun showDivider(modifier: RealModifier?, thickness: Float, color: Long, composer: Composer, default: Int) = emit(composer) {
    HorizontalDivider(
        modifier = if (bit(default, 0)) RealModifier else modifier!!,
        thickness = if (bit(default, 1)) DividerDefaults.Thickness else thickness.dp,
        color = if (bit(default, 2)) DividerDefaults.color else color.asColor(),
    )
}

/** material3 `HorizontalDivider`. */
object DividerLayout {
    fun divider(modifier: RealModifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        showDivider(modifier, thickness, color, composer, default)
}

/** material3 `HorizontalDivider`. */
object Dividers {
    fun horizontal(modifier: RealModifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        showDivider(modifier, thickness, color, composer, default)
}

private fun showIconButton(
    onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit, composer: Composer, default: Int,
) = emit(composer) {
    IconButton(
        onClick = onClick,
        modifier = if (bit(default, 1)) RealModifier else modifier!!,
        enabled = if (bit(default, 2)) true else enabled,
        colors = if (bit(default, 3)) IconButtonDefaults.iconButtonColors() else colors!!,
        interactionSource = if (bit(default, 4)) null else interactionSource,
    ) { content(currentComposer, 0) }
}

/** material3 `IconButton` (6 parameters). */
object IconButtonComposables {
    fun a(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = showIconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, default)
}

/** material3 `IconButton`. */
object IconButtonLayout {
    fun iconButton(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = showIconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, default)
}

/** material3 `IconButton`. */
object IconButtons {
    fun iconButton(
        onClick: () -> Unit, modifier: RealModifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = showIconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, default)
}

/** material3 `Icon(imageVector, contentDescription, modifier, tint)`; Color as Long. */
object IconComposables {
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: RealModifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        M3Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (bit(default, 2)) RealModifier else modifier!!,
            tint = if (bit(default, 3)) LocalContentColor.current else tint.asColor(),
        )
    }

    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: RealModifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)

    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: RealModifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

/** `Color(argb: Long)`, returned packed as compiled code holds a Color. */
object ColorFactories {
    fun color(argb: Long): Long = Color(argb).asLong()
}

/** `Color(argb: Long)`. */
object ColorFactory {
    fun fromArgb(argb: Long): Long = Color(argb).asLong()
}

/**
 * `Color.Companion` and `Color.copy`. The role names stand for named constants that the inventory could not recover;
 * each returns its best candidate.
 */
object ColorFunctions {
    @get:JvmName("getCompanionObject")
    val Companion: ColorFunctions get() = this
    val companion: ColorFunctions get() = this
    val palette: ColorFunctions get() = this

    /** `copy(alpha, red, green, blue)` in its `$default` form. */
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
        val c = color.asColor()
        return c.copy(
            alpha = if (bit(mask, 0)) c.alpha else alpha,
            red = if (bit(mask, 1)) c.red else red,
            green = if (bit(mask, 2)) c.green else green,
            blue = if (bit(mask, 3)) c.blue else blue,
        ).asLong()
    }

    // R8 letters of Color.Companion: those r60.b (ObfuscatedGraphics.kt) also has are its, here as packed Longs.
    fun i(): Long = r60.b.i().asLong()
    fun g(): Long = Color.Transparent.asLong()
    fun e(): Long = r60.b.e().asLong()
    fun a(): Long = r60.b.a().asLong()
    fun c(): Long = Color.DarkGray.asLong()
    fun d(): Long = r60.b.d().asLong()
    fun getAlertColor(): Long = Color.Red.asLong()
    fun getIconTint(): Long = Color.Gray.asLong()
    fun getHintColor(): Long = Color.Gray.asLong()
    fun panelColor(): Long = Color.White.asLong()
    fun contentColor(): Long = Color.White.asLong()
    fun onPrimary(): Long = Color.White.asLong()
    fun primary(): Long = Color.Black.asLong()
    fun secondary(): Long = Color.Gray.asLong()
    fun mutedColor(): Long = Color.Gray.asLong()
    fun primaryTextColor(): Long = Color.Black.asLong()
    fun secondaryTextColor(): Long = Color.Gray.asLong()
    fun deleteLabelColor(): Long = Color.Red.asLong()
    fun buttonLabelColor(): Long = Color.White.asLong()
    fun hintTextColor(): Long = Color.Gray.asLong()
    fun qrIconTint(): Long = Color.Gray.asLong()
    fun largeIconTint(): Long = Color.Gray.asLong()
    fun smallIconTint(): Long = Color.Gray.asLong()
}

/**
 * `FontWeight.Companion`. Getters named after a weight return it; role names and R8 letters stand for constants
 * the inventory could not recover and return its best candidate.
 */
object FontWeightHelper {
    @get:JvmName("getCompanionObject")
    val Companion: FontWeightHelper get() = this
    val companion: FontWeightHelper get() = this
    val m: FontWeightHelper get() = this
    val weights: FontWeightHelper get() = this

    fun bold(): RealFontWeight = RealFontWeight.Bold
    fun getBold(): RealFontWeight = RealFontWeight.Bold
    fun semiBold(): RealFontWeight = RealFontWeight.SemiBold
    fun extraBold(): RealFontWeight = RealFontWeight.ExtraBold
    fun medium(): RealFontWeight = RealFontWeight.Medium
    fun normal(): RealFontWeight = RealFontWeight.Normal
    fun messageWeight(): RealFontWeight = RealFontWeight.Medium
    fun actionWeight(): RealFontWeight = RealFontWeight.Bold
    fun dismissWeight(): RealFontWeight = RealFontWeight.Medium
    fun secondaryWeight(): RealFontWeight = RealFontWeight.Medium
    fun labelWeight(): RealFontWeight = RealFontWeight.Medium
    fun buttonTextWeight(): RealFontWeight = RealFontWeight.Bold
    // The R8 letters (`m.a()`...) are FontWeight.Companion's renamed getters: se1.m (ObfuscatedGraphics.kt) binds them.
    fun a(): RealFontWeight = se1.m.a()
    fun b(): RealFontWeight = se1.m.b()
    fun c(): RealFontWeight = se1.m.c()
    fun d(): RealFontWeight = se1.m.d()
    fun f(): RealFontWeight = se1.m.f()
}

/** `FontWeight.Companion` by its JVM getter names. */
object FontWeights {
    val Companion: FontWeights get() = this
    fun getBold(): RealFontWeight = RealFontWeight.Bold
    fun getMedium(): RealFontWeight = RealFontWeight.Medium
    fun getSemiBold(): RealFontWeight = RealFontWeight.SemiBold
    fun getExtraBold(): RealFontWeight = RealFontWeight.ExtraBold
}
