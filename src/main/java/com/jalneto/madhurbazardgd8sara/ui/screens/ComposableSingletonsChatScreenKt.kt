package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.aj0
import unnamed.ec0
import unnamed.ez2
import unnamed.hz0
import unnamed.ni0
import unnamed.oz1
import unnamed.pz1
import unnamed.qs0
import unnamed.r60
import unnamed.rz1
import unnamed.vk
import unnamed.yt4
import unnamed.z50
import unnamed.za5
import unnamed.*

/**
 * Each property holds one composable lambda built once and shared by every caller, so the lambda
 * is not reallocated on recomposition; the number passed to ec0.c matches the one in its property
 * name and trace label.
 */
internal object ComposableSingletonsChatScreen {
  /**
   * The string label points at ChatScreen.kt line 168, which is where this lambda is used; keep
   * the key and label paired if the lambda moves.
   */
  internal var `lambda$168943053`: (ni0, Int) -> Unit =
      ec0.c(168943053, false,
      { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          // Trace calls run only while composition tracing is on, and each start is closed by the
          // matching end below.
          if (aj0.m()) {
            aj0.p(
                168943053, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda${'$'}168943053.<anonymous> (ChatScreen.kt:168)"
            )
          }
          // Icon with no content description, sized to 16 units; the final pair of ints are the
          // changed and default masks for the six arguments.
          oz1.a(
            z50.a(rz1.a_4.a()),
            null as String?,
            yt4.p(ez2.a_4, hz0.l(16f)),
            r60.b.a(),
            composer,
            0x0DB0, 0
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          // Skip branch: nothing changed, so the previous output is kept.
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_1394845515`: (ni0, Int) -> Unit =
      ec0.c(
          -1394845515,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-1394845515, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1394845515.<anonymous> (ChatScreen.kt:120)")
          }
          // Mask 0b0100 marks the third argument as defaulted, so the null modifier is replaced by
          // the callee's default.
          oz1.a(
              z50.a(rz1.a_4.a()),
              "Close",
              null,
              r60.b.i(),
              composer, 0x0C30,
              0b0100)
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_309891823`: (ni0, Int) -> Unit =
      ec0.c(
          -309891823,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-309891823, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-309891823.<anonymous> (ChatScreen.kt:127)")
          }
          // Same shape as the Close icon but with the delete glyph and label.
          oz1.a(
              qs0.a(rz1.a_4.a()),
              "Delete",
              null,
              r60.b.i(),
              composer, 0x0C30,
              0b0100)
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_1436654694`: (ni0, Int) -> Unit =
      ec0.c(
          -1436654694,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-1436654694, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1436654694.<anonymous> (ChatScreen.kt:135)")
          }
          // Back arrow uses vk.a on pz1.a rather than rz1.a_4, unlike the other icons here.
          oz1.a(
              vk.a(pz1.a),
              "Back",
              null,
              r60.b.i(),
              composer, 0x0C30,
              0b0100)
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$1983296494`: (ni0, Int) -> Unit =
      ec0.c(
          1983296494,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(1983296494, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$1983296494.<anonymous> (ChatScreen.kt:182)")
          }
          // Placeholder text; 131070 in the last mask marks every optional argument after the text
          // as defaulted.
          za5.b(
              "Type a message...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131070
          )
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_66072285`: (ni0, Int) -> Unit =
      ec0.c(
          -66072285,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-66072285, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-66072285.<anonymous> (ChatScreen.kt:344)")
          }
          // Mask 8 defaults only the tint, so the 0L passed here is not used as a color.
          oz1.a(
              z50.a(rz1.a_4.a()),
              null, yt4.p(ez2.a_4, hz0.l(18f)), 0L, composer, 0x01B0,
              8)
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit

  internal var `lambda$_1930544234`: (ni0, Int) -> Unit =
      ec0.c(
          -1930544234,
          false, { composer: ni0, changed: Int ->
        if (composer.D((changed and 3) != 2, changed and 1)) {
          if (aj0.m()) {
            aj0.p(-1930544234, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1930544234.<anonymous> (ChatScreen.kt:354)")
          }
          // Larger 28-unit icon with an explicit tint, so no argument is defaulted.
          oz1.a(
              z50.a(rz1.a_4.a()),
              null, yt4.p(ez2.a_4, hz0.l(28f)),
              r60.b.i(),
              composer, 0x0DB0, 0)
          if (aj0.m()) {
            aj0.o()
          }
        } else {
          composer.B()
        }
      }) as (ni0, Int) -> Unit
}
