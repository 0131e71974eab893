/*
 * Holds two prebuilt composable lambdas for the forgot-password screen, each created once through
 * ComposableLambdas.composableLambdaInstance. The first passes the plain "Mobile Number" text to
 * za5.b; the second takes a RowScope argument and passes a styled "Send OTP" text. Both follow the
 * same order: run or skip, with an optional trace section around their single call.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.ComposableLambdas
import unnamed.za5
import unnamed.*

internal object ComposableSingletonsForgetPasswordScreenKt {
  // Only the string is set; the other parameters are null, 0L, 0 or false, and the trailing ints
  // are 6, 0 and 131070.
  internal var `lambda$_1249551003`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(-1249551003, false, {
          composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1249551003, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ForgetPasswordScreenKt.lambda${'$'}-1249551003.<anonymous> (ForgetPasswordScreen.kt:86)"
            )
          }
          za5.b(
            "Mobile Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  /**
   * This lambda takes a RowScope receiver argument it never reads, so its skip test checks bits of
   * changed with mask 17 instead of 3.
   */
  internal var `lambda$_1565340229`: (RowScope, Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -1565340229,
          false, {
          // Skip test example: changed = 16 gives (16 and 17) == 16, so the first argument to
          // shouldExecute is false, while changed = 0 gives true.
          _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1565340229, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ForgetPasswordScreenKt.lambda${'$'}-1565340229.<anonymous> (ForgetPasswordScreen.kt:126)"
            )
          }
          // Sets the text color to Color.White, the size to 18.sp and the weight to
          // FontWeight.ExtraBold. With these three set, the trailing ints are 200070, 0 and 131026
          // instead of the 6, 0 and 131070 used by the plain "Mobile Number" call.
          za5.b(
              "Send OTP", null,
              Color.White,
              18.sp,
              null,
              FontWeight.ExtraBold,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 200070, 0, 131026
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Reached when the composer declines to run, leaving the earlier "Send OTP" content in
          // place.
          composer.skipToGroupEnd()
        }
      }) as (RowScope, Composer, Int) -> Unit
}
