package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.aj0
import unnamed.ec0
import unnamed.ni0
import unnamed.oz1
import unnamed.pz1
import unnamed.vk
import unnamed.*

/**
 * Single Back icon lambda for DepositHistoryScreen.kt line 72.
 */
internal object ComposableSingletonsDepositHistoryScreen {
  internal var `lambda$680520990`: (ni0, Int) -> Unit =
      ec0.c(
          680520990,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(680520990, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}DepositHistoryScreenKt.lambda$680520990.<anonymous> (DepositHistoryScreen.kt:72)")
          }
          // Tint is the theme's saraText color rather than r60.b.i(), so this Back icon follows
          // the theme.
          oz1.a(
              vk.a(pz1.a),
              "Back",
              null,
              saraText,
              composer, 0x0C30,
              0b0100
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit
}
