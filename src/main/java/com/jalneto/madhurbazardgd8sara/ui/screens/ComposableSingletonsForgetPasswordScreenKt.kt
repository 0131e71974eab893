package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.aj0
import unnamed.ec0
import unnamed.ni0
import unnamed.r60
import unnamed.sc5
import unnamed.se1
import unnamed.z94
import unnamed.za5
import unnamed.*

internal object ComposableSingletonsForgetPasswordScreenKt {
  /**
   * Label lambda for the mobile number field; all optional text arguments are defaulted.
   */
  internal var `lambda$_1249551003`: (ni0, Int) -> Unit =
      ec0.c(-1249551003, false, {
          composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(
                -1249551003, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ForgetPasswordScreenKt.lambda${'$'}-1249551003.<anonymous> (ForgetPasswordScreen.kt:86)"
            )
          }
          za5.b(
            "Mobile Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  /**
   * This lambda takes a z94 receiver argument it never reads, so its skip test checks bits of
   * changed with mask 17 instead of 3.
   */
  internal var `lambda$_1565340229`: (z94, ni0, Int) -> Unit =
      ec0.c(
          -1565340229,
          false, {
          _: z94, composer: ni0, changed: Int ->
        if (composer.D((changed and 17) != 16, changed and 1)) {
          if (aj0.m()) {
            aj0.p(
                -1565340229, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ForgetPasswordScreenKt.lambda${'$'}-1565340229.<anonymous> (ForgetPasswordScreen.kt:126)"
            )
          }
          // Button text with explicit color, 18 sp size and font weight; mask 131026 keeps those
          // three as supplied and defaults the rest.
          za5.b(
              "Send OTP", null,
              r60.b.i(),
              sc5.h(18),
              null,
              se1.m.c(),
              null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 200070, 0, 131026
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (z94, ni0, Int) -> Unit
}
