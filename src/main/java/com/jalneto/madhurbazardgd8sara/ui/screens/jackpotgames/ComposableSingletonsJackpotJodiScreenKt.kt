/*
 * Holds four composable lambdas that draw fixed labels. Each is created once as a shared value
 * under its own integer key. Two take only a composer and flags and show the plain texts "00" and
 * "100". The other two also take a WeightModifiers scope and show "ADD BID" and "SUBMIT" in
 * buttonLabelColor. Every body runs the same steps in order: test the change flags and skip to the
 * group end when nothing must run, open a trace section if tracing is active, emit the text, then
 * close the trace section.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ColorFunctions
import unnamed.ComposableLambdas
import unnamed.TextComposables
import unnamed.WeightModifiers

internal object ComposableSingletonsJackpotJodiScreenKt {
    /**
     * Built once when the object initializes and shared by every caller. Its key, 1793951091, is
     * reused as the trace id, so the trace events and the composer group name the same lambda.
     */
    internal val `lambda$1793951091`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(1793951091, false) { composer: Composer, i: Int ->
        if (!composer.shouldExecute(i and 3 != 2, i and 1)) {
            // Skipping leaves the text emitted by the previous composition in place.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Both the start and the end of the trace are guarded by isTraceInProgress, so ordinary
        // runs do no tracing work.
        if (isTraceInProgress()) {
            traceEventStart(
                1793951091,
                i, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames.ComposableSingletons\$JackpotJodiScreenKt.lambda\$1793951091.<anonymous> (JackpotJodiScreen.kt:84)"
            )
        }

        // Only the label and the composer carry values. The other positions are zeros, nulls and
        // false, followed by three integer flag arguments.
        TextComposables.text(
            "00",
            null,
            0L,
            0L,
            null,
            null,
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
            6,
            0,
            131070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    internal val `lambda$149287210`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(149287210, false) { composer: Composer, i: Int ->
        if (!composer.shouldExecute(i and 3 != 2, i and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                149287210,
                i, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames.ComposableSingletons\$JackpotJodiScreenKt.lambda\$149287210.<anonymous> (JackpotJodiScreen.kt:102)"
            )
        }
        TextComposables.text(
            "100",
            null,
            0L,
            0L,
            null,
            null,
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
            6,
            0,
            131070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Same skip test as the plain labels, but it compares i and 17 with 16. With i = 16 the
     * composer may skip; with i = 17 or i = 0 the result differs from 16, so the body runs.
     */
    internal val `lambda$_1603977274`: (WeightModifiers, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(-1603977274, false) { it: WeightModifiers, composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1603977274,
                i, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames.ComposableSingletons\$JackpotJodiScreenKt.lambda\$-1603977274.<anonymous> (JackpotJodiScreen.kt:113)"
            )
        }
        // Unlike the plain labels, this call passes a color in the third position. Its flags
        // change with it: 390 instead of 6, and 131066 instead of 131070, which is 4 less.
        TextComposables.text(
            "ADD BID",
            null,
            ColorFunctions.Companion.buttonLabelColor(),
            0L,
            null,
            null,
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
            390,
            0,
            131066
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Built the same way as the ADD BID label; only the key, the trace id and the text differ.
     */
    internal val `lambda$783921858`: (WeightModifiers, Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(783921858, false) { it: WeightModifiers, composer: Composer, i: Int ->
        if (!composer.shouldExecute((i and 17) != 16, i and 1)) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                783921858,
                i, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames.ComposableSingletons\$JackpotJodiScreenKt.lambda\$783921858.<anonymous> (JackpotJodiScreen.kt:175)"
            )
        }
        TextComposables.text(
            "SUBMIT",
            null,
            ColorFunctions.Companion.buttonLabelColor(),
            0L,
            null,
            null,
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
            390,
            0,
            131066
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
