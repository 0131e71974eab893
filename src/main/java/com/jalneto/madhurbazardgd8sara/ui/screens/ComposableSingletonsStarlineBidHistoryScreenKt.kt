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
 * Back icon for the starline bid history top bar, built once like the other screens' copies.
 */
object ComposableSingletonsStarlineBidHistoryScreen {
    @Suppress("UNCHECKED_CAST")
    private val lambda_186551689 = ec0.c(
        -186551689,
        false
    ) { composer: ni0, changed: Int ->
        if (composer.D(changed and 3 != 2, changed and 1)) {
            if (aj0.m()) {
                aj0.p(
                    -186551689,
                    changed,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$StarlineBidHistoryScreenKt.lambda\$-186551689.<anonymous> (StarlineBidHistoryScreen.kt:74)"
                )
            }
            // Same icon, size and tint as the result history back button; change both together to
            // keep the bars matching.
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

    fun `getLambda$_186551689$app_release`(): (ni0, Int) -> Unit = lambda_186551689
}
