/*
 * Holds one prebuilt composable lambda for the deposit history screen, created once through
 * ComposableLambdas.composableLambdaInstance under key 680520990. The lambda runs only when the
 * composer's shouldExecute check passes, wraps its single oz1.a call in a trace section when
 * tracing is on, and otherwise skips to the end of its group.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import unnamed.ComposableLambdas
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.oz1
import unnamed.*

internal object ComposableSingletonsDepositHistoryScreen {
  internal var `lambda$680520990`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          680520990,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(680520990, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}DepositHistoryScreenKt.lambda$680520990.<anonymous> (DepositHistoryScreen.kt:72)")
          }
          // Tint is the theme's saraText color rather than Color.White, so this Back icon follows
          // the theme.
          oz1.a(
              Icons.AutoMirrored.Filled.ArrowBack,
              "Back",
              null,
              saraText,
              composer, 0x0C30,
              0b0100
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping keeps the group's earlier output, so the icon is not passed again.
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit
}
