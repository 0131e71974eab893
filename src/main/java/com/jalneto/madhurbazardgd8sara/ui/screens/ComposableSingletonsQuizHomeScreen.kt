/*
 * Holds cached composable lambdas for the fixed pieces of QuizHomeScreen: the Home, Back to App,
 * Leaderboard and Logout labels with their icons, a 32 dp Menu icon, and the START QUICK QUIZ
 * button text. Each value is built once, when the object is initialised, by
 * ComposableLambdas.composableLambdaInstance with a fixed integer key, so the screen can hand the
 * same lambda instance to its slots on every recomposition. Every body runs in the same order. It
 * asks the composer whether it must run, opens a trace section while tracing is active, and emits
 * one Text or Icon. It then closes the trace section, or else skips to the end of its group.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.fundText
import unnamed.*
import unnamed.BackToAppIcon
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import unnamed.DpUnits
import unnamed.FontWeightHelper
import unnamed.IconCatalogHome
import unnamed.IconComposables
import unnamed.LeaderboardIcon
import unnamed.LogoutIcon
import unnamed.MenuIcon
import unnamed.Modifier
import unnamed.SizeModifiers
import unnamed.TextComposables
import unnamed.ThemeIcons
import unnamed.WeightModifiers

// Composable lambdas shared by QuizHomeScreen.
object `ComposableSingletons$QuizHomeScreenKt` {

    /**
     * Renders the plain Home label. The low two bits of i carry the caller's change flags. When
     * they equal 2, shouldExecute is allowed to report that nothing needs redrawing. Any other
     * value makes the body run. The lowest bit is passed along as well.
     */
    internal val `lambda$_771127039`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-771127039, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // Trace events are only emitted while a trace is being recorded, and start and end
            // must stay paired around the single emit, or the trace sections nest wrongly.
            if (isTraceInProgress()) {
                traceEventStart(-771127039, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-771127039.<anonymous> (QuizHomeScreen.kt:85)")
            }
            // Only the label string is given explicitly; the other value positions hold zero, null
            // or false, in contrast to the Logout text, which fills in a colour and a weight.
            TextComposables.Text("Home", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping to the group end, rather than simply returning, keeps the composer's group
            // structure consistent, so the Text emitted on the last run stays in place.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Label for the Back to App entry. It differs from the Home label only in its string and is
     * paired with the icon lambda that follows.
     */
    internal val `lambda$1549552073`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1549552073, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1549552073, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$1549552073.<anonymous> (QuizHomeScreen.kt:102)")
            }
            TextComposables.Text("Back to App", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Icon for Back to App, taken from BackToAppIcon for the default theme icon set. It passes
     * null where the Menu icon passes a description string.
     */
    internal val `lambda$_1980068283`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-1980068283, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1980068283, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1980068283.<anonymous> (QuizHomeScreen.kt:107)")
            }
            IconComposables.Icon(BackToAppIcon.getIcon(ThemeIcons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Home icon, built like the Back to App icon but from IconCatalogHome, and likewise with no
     * description, size or colour of its own.
     */
    internal val `lambda$_1842955139`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-1842955139, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1842955139, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1842955139.<anonymous> (QuizHomeScreen.kt:88)")
            }
            IconComposables.Icon(IconCatalogHome.getIcon(ThemeIcons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Leaderboard label, identical in shape to the Home label apart from its text.
     */
    internal val `lambda$_1365629910`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-1365629910, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1365629910, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1365629910.<anonymous> (QuizHomeScreen.kt:92)")
            }
            TextComposables.Text("Leaderboard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Leaderboard icon from LeaderboardIcon on the default icon set, again with null description
     * and 0L colour.
     */
    internal val `lambda$_600282970`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-600282970, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-600282970, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-600282970.<anonymous> (QuizHomeScreen.kt:98)")
            }
            IconComposables.Icon(LeaderboardIcon.getIcon(ThemeIcons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Logout icon. Unlike the Home, Leaderboard and Back to App icons, which pass 0L for colour,
     * it is tinted with the alert colour, so it matches the Logout text.
     */
    internal val `lambda$935113700`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(935113700, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(935113700, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$935113700.<anonymous> (QuizHomeScreen.kt:120)")
            }
            IconComposables.Icon(LogoutIcon.getIcon(ThemeIcons.INSTANCE.getDefault()), null, null, ColorFunctions.Companion.getAlertColor(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Logout label, the only home-screen text here that sets both colour and weight: the alert
     * colour and bold.
     */
    internal val `lambda$169766760`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(169766760, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(169766760, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$169766760.<anonymous> (QuizHomeScreen.kt:111)")
            }
            TextComposables.Text("Logout", null, ColorFunctions.Companion.getAlertColor(), 0L, null, FontWeightHelper.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Menu icon, and the only one in this object with a content description, "Menu". It is sized
     * to 32 dp by applying SizeModifiers.size to the empty Modifier.Companion and tinted with
     * getIconTint.
     */
    internal val `lambda$_199240192`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-199240192, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-199240192, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-199240192.<anonymous> (QuizHomeScreen.kt:150)")
            }
            IconComposables.Icon(MenuIcon.getIcon(ThemeIcons.INSTANCE.getDefault()), "Menu", SizeModifiers.size(Modifier.Companion, DpUnits.of(32.0f)), ColorFunctions.Companion.getIconTint(), composer, 3504, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Button content lambda that takes a WeightModifiers value before the composer and never reads
     * it. Because the flag word also covers that extra argument, the skip test masks 0x11 instead
     * of 3, and 16 is the value that permits skipping.
     */
    internal val `lambda$_1176303388`: (WeightModifiers, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-1176303388, false) { weightModifiers: WeightModifiers, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1176303388, i, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QuizHomeScreenKt.lambda\$-1176303388.<anonymous> (QuizHomeScreen.kt:205)")
            }
            // The fundText colour's raw value is converted with toLong to fill the colour
            // position, and the text is set bold.
            TextComposables.Text("START QUICK QUIZ", null, fundText.value.toLong(), 0L, null, FontWeightHelper.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
