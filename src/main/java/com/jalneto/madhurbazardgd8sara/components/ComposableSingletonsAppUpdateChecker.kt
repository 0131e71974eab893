/*
 * Holds two cached composable lambdas that each draw one text label for an update prompt: one
 * reads "UPDATE NOW" and the other "MAYBE LATER". Each is built once through
 * ComposableLambdas.lambdaInstance with a fixed integer key. When the composer says the body must
 * run, it emits its label between guarded trace start and end events. Otherwise it calls
 * skipToGroupEnd.
 */
package com.jalneto.madhurbazardgd8sara.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ColorFactories
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.FontWeightHelper
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.WeightModifiers

object ComposableSingletonsAppUpdateChecker {
    /**
     * The key passed to lambdaInstance is the same number used in this lambda's traceEventStart
     * call. This label takes its weight from actionWeight, passes TextUnitHelper.sp(1) and leaves
     * the color argument at 0L.
     */
    internal val lambda1407636322: Function3<WeightModifiers, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1407636322, false, { scope: WeightModifiers, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Start and end events are each guarded by isTraceInProgress, so no trace work
                // happens while tracing is off, and every start is paired with the end below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1407636322, changed, -1,
                        "com.jalneto.madhurbazardgd8sara.components.ComposableSingletons\$AppUpdateCheckerKt.lambda\$-1407636322.<anonymous> (AppUpdateChecker.kt:135)"
                    )
                }
                TextComposables.text(
                    "UPDATE NOW", null, 0L, 0L, null,
                    FontWeightHelper.companion.actionWeight(), null, TextUnitHelper.sp(1), null, null,
                    0L, 0, false, 0, 0, null, null, composer, 12779526, 0, 130910
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping to the group end keeps the composition group balanced when the label is
                // not re-emitted.
                composer.skipToGroupEnd()
            }
        }) as Function3<WeightModifiers, Composer, Int, Unit>

    internal val lambda977796554: Function3<WeightModifiers, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-977796554, false, { scope: WeightModifiers, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -977796554, changed, -1,
                        "com.jalneto.madhurbazardgd8sara.components.ComposableSingletons\$AppUpdateCheckerKt.lambda\$-977796554.<anonymous> (AppUpdateChecker.kt:144)"
                    )
                }
                // Unlike the first label, this one passes an explicit color from
                // ColorFactories.color, takes its weight from dismissWeight and leaves the sp
                // argument at 0L.
                TextComposables.text(
                    "MAYBE LATER", null, ColorFactories.color(4285628566L), 0L, null,
                    FontWeightHelper.companion.dismissWeight(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function3<WeightModifiers, Composer, Int, Unit>
}
