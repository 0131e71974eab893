package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.ui.theme.saraGold
import unnamed.aj0
import unnamed.ec0
import unnamed.ez2
import unnamed.gy3
import unnamed.hz0
import unnamed.ni0
import unnamed.oz1
import unnamed.rz1
import unnamed.se1
import unnamed.yt4
import unnamed.z94
import unnamed.za5
import unnamed.*

/**
 * Icons and labels for GaliDesawarScreen.
 */
internal object `ComposableSingletons$GaliDesawarScreenKt` {
  internal var `lambda$_2013047922`: (ni0, Int) -> Unit =
      ec0.c(
          -2013047922,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-2013047922, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GaliDesawarScreenKt.lambda$-2013047922.<anonymous> (GaliDesawarScreen.kt:227)")
          }
          // Gold-tinted 20-unit icon with no description, so accessibility services skip it.
          oz1.a(
              gy3.a(rz1.a_4.a()),
              null as String?,
              yt4.p(ez2.a_4, hz0.l(20f)),
              saraGold,
              composer,
              0x0DB0, 0
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  /**
   * Button content lambda; the z94 argument is ignored, hence the mask 17 check below.
   */
  internal var `lambda$_1062853050`: (z94, ni0, Int) -> Unit =
      ec0.c(
          -1062853050,
          false, { _: z94, composer: ni0, changed: Int ->
        if (composer.D((changed and 17) != 16, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-1062853050, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GaliDesawarScreenKt.lambda$-1062853050.<anonymous> (GaliDesawarScreen.kt:303)")
          }
          // Only the text and font weight are supplied; 131038 leaves every other argument
          // defaulted.
          za5.b(
              "CLOSE", null, 0L, 0L, null,
              se1.m.b(),
              null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 196614, 0, 131038
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (z94, ni0, Int) -> Unit
}
