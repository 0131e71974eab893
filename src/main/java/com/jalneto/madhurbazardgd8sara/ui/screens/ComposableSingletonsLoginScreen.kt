/*
 * Caches one composable lambda, keyed by -701198526, that renders "Login Now" at 18 sp, medium
 * weight, in the theme's onPrimary colour. Because it lives in a val of the object, every caller
 * shares that one instance.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.FontWeightHelper
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.WeightModifiers

/** Cached composable lambdas used by the login screen. */
object ComposableSingletonsLoginScreen {
    internal val `lambda$-701198526`: Function3<WeightModifiers, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            -701198526,
            false,
            this::LoginNowButtonText,
        ) as Function3<WeightModifiers, Composer, Int, Unit>

    /**
     * The scope is not read. The body is skipped only when changed & 17 equals 16 (bit 4 set,
     * force bit clear), and skipToGroupEnd then keeps the text already shown.
     */
    @JvmStatic
    fun LoginNowButtonText(scope: WeightModifiers, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -701198526,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}LoginScreenKt.lambda${'$'}-701198526.<anonymous> (LoginScreen.kt:173)",
                )
            }
            val fontSize = TextUnitHelper.spOf(18)
            val fontWeight = FontWeightHelper.companion.medium()
            // 200070 sets value 3 in slots 0, 2, 3 and 5 (text, colour, size, weight) through bits
            // 1–2, 7–8, 10–11 and 16–17. 131026 has bits 0–16 set except 0, 2, 3 and 5, so every
            // other argument falls back to its default.
            TextComposables.text(
                "Login Now",
                null,
                ColorFunctions.companion.onPrimary(),
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                131026,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
