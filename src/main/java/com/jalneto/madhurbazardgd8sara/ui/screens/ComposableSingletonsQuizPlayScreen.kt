/*
 * Caches three fixed composable lambdas used by QuizPlayScreen: an Exit icon, and CONTINUE and
 * CHECK LEADERBOARD button labels. Each is created once under a fixed key and reused across
 * recompositions. Each body asks the composer whether it must run, brackets its one emit with
 * trace start and end while tracing is active, and otherwise skips to the end of its group.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.fundPrimary
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.ComposableLambdas
import unnamed.ExitIcon
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.WeightModifiers

// Composable lambdas shared by QuizPlayScreen.
object `ComposableSingletons$QuizPlayScreenKt` {

    /**
     * The Exit icon has the description "Exit" and is tinted with the saraText colour, passed as a
     * Long.
     */
    internal val `lambda$1855348978`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1855348978, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1855348978, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$1855348978.<anonymous> (QuizPlayScreen.kt:52)")
            }
            IconComposables.Icon(ExitIcon.getIcon(ThemeIcons.INSTANCE.getDefault()), "Exit", null, saraText.value.toLong(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * CONTINUE label. Like the button content in the home screen's object, it receives a
     * WeightModifiers value it never reads, so the skip test masks 0x11 and compares with 16. It
     * is the only text in these objects that gives an explicit size, 18 sp through
     * TextUnitHelper.sp.
     */
    internal val `lambda$_262158314`: (WeightModifiers, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-262158314, false) { weightModifiers: WeightModifiers, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-262158314, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$-262158314.<anonymous> (QuizPlayScreen.kt:208)")
            }
            TextComposables.Text("CONTINUE", null, saraText.value.toLong(), TextUnitHelper.sp(18), null, FontWeightHelper.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * CHECK LEADERBOARD label, bold and coloured from fundPrimary instead of saraText, so it
     * stands apart from the CONTINUE label. Its skip test has the same two-argument shape.
     */
    internal val `lambda$2051593827`: (WeightModifiers, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(2051593827, false) { weightModifiers: WeightModifiers, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2051593827, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizPlayScreenKt.lambda\$2051593827.<anonymous> (QuizPlayScreen.kt:213)")
            }
            TextComposables.Text("CHECK LEADERBOARD", null, fundPrimary.value.toLong(), 0L, null, FontWeightHelper.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
