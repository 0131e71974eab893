package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import unnamed.aj0
import unnamed.ec0
import unnamed.ez2
import unnamed.hz0
import unnamed.ni0
import unnamed.oz1
import unnamed.pz1
import unnamed.vk
import unnamed.yt4
import unnamed.*

/**
 * Shares a single back-icon lambda for this screen's top bar.
 */
object ComposableSingletonsResultHistoryScreens {
    @Suppress("UNCHECKED_CAST")
    private val lambda_1360184395 = ec0.c(
        1360184395,
        false
    ) { composer: ni0, changed: Int ->
        if (composer.D(changed and 3 != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    1360184395, changed, -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$ResultHistoryScreensKt.lambda\$1360184395.<anonymous> (ResultHistoryScreens.kt:169)"
                )
            }
            // The mask 3504 tells the callee that the description, size and tint are fixed,
            // letting it skip comparing them.
            oz1.a(
                vk.a(pz1.a),
                "Back",
                yt4.p(
                    ez2.a_4,
                    hz0.l(22.0f)
                ),
                SaraText,
                composer,
                3504,
                0
            )
            if (aj0.m()) {
                aj0.o()
            }
        } else {
            composer.B()
        }
        Unit
    } as (ni0, Int) -> Unit

    fun `getLambda$1360184395$app_release`(): (ni0, Int) -> Unit = lambda_1360184395
}
