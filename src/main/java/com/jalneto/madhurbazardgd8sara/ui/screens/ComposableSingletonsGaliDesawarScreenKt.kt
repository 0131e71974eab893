/*
 * Holds two prebuilt composable lambdas for the GaliDesawar screen. One is a 20 dp Public icon
 * tinted with the theme's saraGold color; the other is a "CLOSE" label in FontWeight.Bold that
 * takes a RowScope argument. Each is created once under its own key. Each runs its single call
 * inside an optional trace section, or skips to the end of its group when the composer's check
 * fails.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import unnamed.ComposableLambdas
import com.jalneto.madhurbazardgd8sara.ui.theme.saraGold
import unnamed.oz1
import unnamed.za5
import unnamed.*

internal object `ComposableSingletons$GaliDesawarScreenKt` {
  // Same argument shape as the 16 dp chat Close icon: a null description, a sized modifier, an
  // explicit color and the trailing ints 0x0DB0 and 0.
  internal var `lambda$_2013047922`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -2013047922,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-2013047922, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GaliDesawarScreenKt.lambda$-2013047922.<anonymous> (GaliDesawarScreen.kt:227)")
          }
          oz1.a(
              Icons.Default.Public,
              null as String?,
              Modifier.size(Dp(20f)),
              saraGold,
              composer,
              0x0DB0, 0
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  /**
   * Button content lambda; the RowScope argument is ignored, hence the mask 17 check below.
   */
  internal var `lambda$_1062853050`: (RowScope, Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -1062853050,
          false, { _: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1062853050, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GaliDesawarScreenKt.lambda$-1062853050.<anonymous> (GaliDesawarScreen.kt:303)")
          }
          // Only the string and FontWeight.Bold are set. The trailing ints 196614, 0 and 131038
          // therefore differ both from the plain text lambdas (6, 0, 131070) and from "Send OTP"
          // (200070, 0, 131026).
          za5.b(
              "CLOSE", null, 0L, 0L, null,
              FontWeight.Bold,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 196614, 0, 131038
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // With changed = 16, the mask gives 16 and the composer may skip, keeping the CLOSE
          // label from the earlier composition.
          composer.skipToGroupEnd()
        }
      }) as (RowScope, Composer, Int) -> Unit
}
