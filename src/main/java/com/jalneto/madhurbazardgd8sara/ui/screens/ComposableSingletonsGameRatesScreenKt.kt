/*
 * Holds two prebuilt composable lambdas for the game rates screen, a Back icon and a Language
 * icon, each passed to oz1.a together with a description string. Each lambda is created once under
 * its own key through ComposableLambdas.composableLambdaInstance and checks shouldExecute first.
 * It brackets its call with traceEventStart and traceEventEnd only while tracing is on, and
 * otherwise calls skipToGroupEnd.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import unnamed.ComposableLambdas
import unnamed.oz1
import unnamed.*

/**
 * App-bar icons for GameRatesScreen, both using the Color.White tint and a defaulted modifier.
 */
internal object ComposableSingletonsGameRatesScreen {
  internal var `lambda$_881453679`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
      -881453679,
      false, {
          composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Tracing is checked separately before the start and before the end; both checks must
          // stay so that every started section is closed.
          if (isTraceInProgress()) {
            traceEventStart(
                -881453679, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GameRatesScreenKt.lambda${'$'}-881453679.<anonymous> (GameRatesScreen.kt:49)"
            )
          }
          // Back uses Icons.Default.ArrowBack here, not the AutoMirrored Back icons on other
          // screens.
          oz1.a(
            Icons.Default.ArrowBack,
            "Back",
            null,
            Color.White,
            composer, 0x0C30, 0b0100
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Language icon with the description "Language". Its argument shape and its trailing ints 0x0C30
  // and 0b0100 match the Back icon above, so the two lambdas differ only in icon and description.
  internal var `lambda$_524516920`: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
      -524516920,
      false, {
          composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -524516920, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GameRatesScreenKt.lambda${'$'}-524516920.<anonymous> (GameRatesScreen.kt:58)"
            )
          }
          oz1.a(
              Icons.Default.Language,
              "Language",
              null,
              Color.White,
              composer, 0x0C30, 0b0100
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Taken when shouldExecute returns false, so the Language icon from the earlier
          // composition is kept.
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit
}
