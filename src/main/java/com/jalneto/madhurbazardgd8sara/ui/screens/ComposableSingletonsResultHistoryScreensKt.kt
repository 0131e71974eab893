/*
 * Stores one composable lambda, created once and shared through its getter. When
 * composer.shouldExecute lets it run, the lambda passes Icons.AutoMirrored.Filled.ArrowBack, the
 * string "Back", a 22 by 22 size and SaraText to oz1.a.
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

object ComposableSingletonsResultHistoryScreensKt {
    // Key 1360184395 is shared with traceEventStart; with changed = 2 the first shouldExecute
    // argument (changed and 3 != 2) is false, so the else branch calls skipToGroupEnd.
    @Suppress("UNCHECKED_CAST")
    private val lambda_1360184395 = ComposableLambdas.composableLambdaInstance(
        1360184395,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1360184395, changed, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$ResultHistoryScreensKt.lambda\$1360184395.<anonymous> (ResultHistoryScreens.kt:169)"
                )
            }
            // 3504 and 0 follow composer as the last two arguments.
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

    // Each call returns the same stored instance.
    fun `getLambda$1360184395$app_release`(): (Composer, Int) -> Unit = lambda_1360184395
}
