package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.aj0
import unnamed.ec0
import unnamed.ni0
import unnamed.oz1
import unnamed.r60
import unnamed.rz1
import unnamed.ud2
import unnamed.uk
import unnamed.*

/**
 * App-bar icons for GameRatesScreen, both using the r60.b.i() tint and a defaulted modifier.
 */
internal object ComposableSingletonsGameRatesScreen {
  internal var `lambda$_881453679`: (ni0, Int) -> Unit = ec0.c(
      -881453679,
      false, {
          composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(
                -881453679, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GameRatesScreenKt.lambda${'$'}-881453679.<anonymous> (GameRatesScreen.kt:49)"
            )
          }
          // Back uses uk.a here, a different icon builder from the vk.a Back icons on other
          // screens.
          oz1.a(
            uk.a(rz1.a_4.a()),
            "Back",
            null,
            r60.b.i(),
            composer, 0x0C30, 0b0100
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_524516920`: (ni0, Int) -> Unit = ec0.c(
      -524516920,
      false, {
          composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(
                -524516920, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}GameRatesScreenKt.lambda${'$'}-524516920.<anonymous> (GameRatesScreen.kt:58)"
            )
          }
          // Language icon; its description is read aloud, so keep it in step with the action it
          // triggers.
          oz1.a(
              ud2.a(rz1.a_4.a()),
              "Language",
              null,
              r60.b.i(),
              composer, 0x0C30, 0b0100
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit
}
