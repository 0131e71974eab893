/*
 * Holds one shared composable lambda that draws a 22 dp back-arrow icon, tinted with
 * JackpotTextDark and described as "Back". The lambda is built once under key 1061122008 and kept
 * in a val of the object, so every caller gets the same instance.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ArrowIcons
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.Dp
import unnamed.IconComposables
import unnamed.IconPainterHolder
import unnamed.IconPainters
import unnamed.Modifier
import unnamed.SizeModifiers

/** Cached composable lambdas used by the jackpot screen. */
object ComposableSingletonsJackpotScreen {
    internal val `lambda$1061122008`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        1061122008,
        false,
        this::BackIcon,
    ) as (Composer, Int) -> Unit

    /**
     * The body runs only when Composer.shouldExecute agrees. With no parameters, the test skips
     * when changed & 3 equals 2, meaning bit 1 is set and force bit 0 is clear: changed = 2 skips,
     * while changed = 3 runs. On a skip, skipToGroupEnd keeps the earlier output.
     */
    @JvmStatic
    fun BackIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1061122008,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}JackpotScreenKt.lambda${'$'}1061122008.<anonymous> (JackpotScreen.kt:222)",
                )
            }
            val painter: IconPainterHolder = IconPainters.painter(ArrowIcons.back)
            val tint = JackpotTextDark.value.toLong()
            // 3504 is 0b110110110000. Read as three-bit slots after bit 0, it gives the
            // description, modifier and tint slots the value 3 and leaves the painter's slot at
            // zero.
            IconComposables.icon(
                painter,
                "Back",
                SizeModifiers.size(
                    Modifier.companion,
                    Dp.of(22.0f),
                ),
                tint,
                composer,
                3504,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
