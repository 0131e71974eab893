/*
 * Holds two shared composable lambdas for PaymentWebViewActivity. One shows the fixed text
 * "Payment Processing" and the other a back icon taken from ThemeIcons' default icons. Apart from
 * the string, the painter and the "Back" label, every argument is passed as zero, false or null.
 * Both lambdas are created on the object's first access and reused afterwards.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ComposableLambdas
import unnamed.IconComposables
import unnamed.TextComposables
import unnamed.ThemeBackPainters
import unnamed.ThemeIcons
import unnamed.UiComposer

// Shared composable lambda instances used by PaymentWebViewActivity.
internal object `ComposableSingletons$PaymentWebViewActivityKt` {
    /**
     * Key 161813445 is repeated as the trace key in the body, so both must change together.
     */
    internal val `lambda$161813445`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        161813445,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        161813445,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda$161813445.<anonymous> (PaymentWebViewActivity.kt:83)"
                    )
                }
                // The composer comes after seventeen leading arguments and before three trailing
                // integers, all positional. Inserting or dropping one shifts every later value
                // into the wrong slot.
                TextComposables.text(
                    "Payment Processing",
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
        }
    ) as Function2<UiComposer, Int, Unit>

    internal val `lambda$974976420`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        974976420,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        974976420,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$PaymentWebViewActivityKt.lambda$974976420.<anonymous> (PaymentWebViewActivity.kt:92)"
                    )
                }
                // Passes 0L in the slot where the other screens pass saraText or a palette color,
                // and null in place of a size modifier.
                IconComposables.icon(
                    ThemeBackPainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    "Back",
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>
}
