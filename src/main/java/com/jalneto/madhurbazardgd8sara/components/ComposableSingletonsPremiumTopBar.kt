/*
 * Holds one cached lambda, keyed -200235883, that draws nothing. When executed it only opens and
 * closes a guarded trace event; otherwise it skips to its group end. PremiumTopBar substitutes it
 * as the actions content when the caller omits actions, so the bar gets an empty action area.
 */
package com.jalneto.madhurbazardgd8sara.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.WeightModifiers

object ComposableSingletonsPremiumTopBar {
    internal val lambda200235883: Function3<WeightModifiers, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-200235883, false, { scope: WeightModifiers, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -200235883, changed, -1,
                        "com.jalneto.madhurbazardgd8sara.components.ComposableSingletons\$PremiumTopBarKt.lambda\$-200235883.<anonymous> (PremiumTopBar.kt:12)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }) as Function3<WeightModifiers, Composer, Int, Unit>
}
