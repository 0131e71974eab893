/*
 * Stores one composable lambda, built once and shared through its getter. It hands
 * Icons.AutoMirrored.Filled.ArrowBack, "Back", a 22 by 22 size and SaraText to oz1.a, with the
 * same arguments as the back-arrow lambda for the result history screens.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.ComposableLambdas
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import unnamed.oz1
import unnamed.*

object ComposableSingletonsStarlineBidHistoryScreen {
    // Registered with the negative key -186551689, the same value given to traceEventStart; when
    // changed and 3 equals 2 the first shouldExecute argument is false and skipToGroupEnd runs.
    @Suppress("UNCHECKED_CAST")
    private val lambda_186551689 = ComposableLambdas.composableLambdaInstance(
        -186551689,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -186551689,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineBidHistoryScreenKt.lambda\$-186551689.<anonymous> (StarlineBidHistoryScreen.kt:74)"
                )
            }
            oz1.a(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                Modifier.size(
                    Dp(22.0f)
                ),
                SaraText,
                composer,
                3504,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit

    // Hands back the one stored instance.
    fun `getLambda$_186551689$app_release`(): (Composer, Int) -> Unit = lambda_186551689
}
