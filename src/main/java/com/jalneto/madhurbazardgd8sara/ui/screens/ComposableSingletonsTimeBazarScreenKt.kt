/*
 * Holds one composable lambda for the Time Bazar screen, created once under a fixed key and
 * reused. It draws a back icon when the composer lets its body run, and wraps the drawing in trace
 * events while tracing is on.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.BackIcon
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.Dimensions
import unnamed.IconComposables
import unnamed.MirroredIconSet
import unnamed.Modifier
import unnamed.SizeModifiers

/**
 * Composable lambdas of the Time Bazar screen, created once and reused.
 */
internal object ComposableSingletonsTimeBazarScreen {
  internal val `lambda$829149592`: Function2<Composer, Int, Unit> = ComposableLambdas.composableLambdaInstance(829149592,
      false) { composer: Composer, sourceMarkerKey: Int ->
    if (!composer.shouldExecute(sourceMarkerKey.and(0x00000003) != 0x00000002, sourceMarkerKey
        .and(0x00000001))) {
      // Reached when shouldExecute returns false; the body returns before traceEventStart, so no
      // end event is owed.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if(isTraceInProgress()) {
      traceEventStart(829149592, sourceMarkerKey, -1,
          "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$TimeBazarScreenKt.lambda\$829149592.<anonymous> (TimeBazarScreen.kt:170)")
    }
    val painter = BackIcon.vector(MirroredIconSet)
    // BackIcon from MirroredIconSet, labelled "Back", sized 22 dp from Modifier.Companion and
    // tinted with GamePageText.value as a Long.
    IconComposables.icon(painter, "Back", SizeModifiers.size(Modifier.Companion, Dimensions.dp(22.0f)), GamePageText.value.toLong(), composer, 3504, 0)
    if(isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
