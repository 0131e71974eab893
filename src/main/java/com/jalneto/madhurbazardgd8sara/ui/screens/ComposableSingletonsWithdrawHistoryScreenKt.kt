/*
 * Holds one composable lambda for the withdraw history screen, made once through
 * composableLambdaInstance and kept as a field so callers share it. Its body draws a back icon
 * when the composer lets it run.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.BackIcon
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.IconComposables
import unnamed.MirroredIconSet

/**
 * Composable lambdas of the withdraw history screen, created once and reused.
 */
internal object ComposableSingletonsWithdrawHistoryScreen {
  internal val `lambda$896165622`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(896165622,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(896165622, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$WithdrawHistoryScreenKt.lambda\$896165622.<anonymous> (WithdrawHistoryScreen.kt:74)")
    }
    val painter = BackIcon.vector(MirroredIconSet)
    // Labelled "Back" and tinted with saraText.value as a Long. The modifier is null, so no size
    // is set here, unlike the 22 dp back icons of the Starline and Time Bazar screens.
    IconComposables.icon(painter, "Back", null, saraText.value.toLong(), composer, 3120, 4)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
