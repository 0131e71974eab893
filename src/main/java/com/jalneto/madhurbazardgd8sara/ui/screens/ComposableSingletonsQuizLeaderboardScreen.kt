/*
 * Caches the two fixed composable lambdas used by QuizLeaderboardScreen: a bold Global Leaderboard
 * title and a back-arrow icon, both coloured from saraText. Each is created once with its own
 * integer key, so the screen receives the same instance every time. Each body checks with the
 * composer whether to run, wraps its single Text or Icon in a trace section while tracing is
 * active, and otherwise skips to its group end.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.BackArrowIcon
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.MirroredIcons
import unnamed.TextComposables

// Composable lambdas shared by QuizLeaderboardScreen.
object `ComposableSingletons$QuizLeaderboardScreenKt` {

    /**
     * Title text, coloured from saraText.value converted to Long and set bold. A skipped run keeps
     * whatever was emitted last.
     */
    internal val `lambda$1041465868`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1041465868, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1041465868, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$1041465868.<anonymous> (QuizLeaderboardScreen.kt:47)")
            }
            TextComposables.Text("Global Leaderboard", null, saraText.value.toLong(), 0L, null, FontWeightHelper.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The back arrow comes from MirroredIcons.INSTANCE rather than the default theme icon set, and
     * it carries "Back" as its description.
     */
    internal val `lambda$498532813`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(498532813, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(498532813, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizLeaderboardScreenKt.lambda\$498532813.<anonymous> (QuizLeaderboardScreen.kt:50)")
            }
            IconComposables.Icon(BackArrowIcon.getIcon(MirroredIcons.INSTANCE), "Back", null, saraText.value.toLong(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
