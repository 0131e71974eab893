/*
 * Caches two fixed composable lambdas used by QuizWithdrawalScreen: a back-arrow icon and a
 * minimum-amount hint. Each is created once under its own integer key and reused on every
 * recomposition. Each body checks with the composer whether it needs to run, emits one Icon or
 * Text inside a trace section while tracing is active, and otherwise skips to the end of its
 * group.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.BackArrowIcon
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.IconComposables
import unnamed.MirroredIcons
import unnamed.TextComposables

// Composable lambdas shared by QuizWithdrawalScreen.
object ComposableSingletonsQuizWithdrawalScreen {

    /**
     * This back arrow matches the leaderboard one: a mirrored icon with the description "Back",
     * tinted with saraText.
     */
    internal val `lambda$1914797727`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1914797727, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1914797727, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizWithdrawalScreenKt.lambda\$1914797727.<anonymous> (QuizWithdrawalScreen.kt:55)")
            }
            IconComposables.Icon(BackArrowIcon.getIcon(MirroredIcons.INSTANCE), "Back", null, saraText.value.toLong(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Hint text in the hint colour. The 1000 figure exists here only inside the literal, so if the
     * withdrawal threshold changes, this string must be edited as well.
     */
    internal val `lambda$1937398502`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1937398502, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1937398502, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizWithdrawalScreenKt.lambda\$1937398502.<anonymous> (QuizWithdrawalScreen.kt:138)")
            }
            TextComposables.Text("Min. 1000 Coins", null, ColorFunctions.Companion.getHintColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
