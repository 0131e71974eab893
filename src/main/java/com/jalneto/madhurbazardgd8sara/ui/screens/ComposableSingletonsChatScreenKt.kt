/*
 * Holds seven prebuilt composable lambdas for the chat screen: six pass a Material icon to oz1.a
 * and one passes the "Type a message..." text to za5.b. Each is created once through
 * ComposableLambdas.composableLambdaInstance under its own integer key. Every lambda follows the
 * same order: ask the composer whether to run, open a trace section if tracing is on, make its
 * single call, close the trace section, or else skip to the end of its group. The lambdas share no
 * state beyond the object that holds them.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import unnamed.ComposableLambdas
import unnamed.oz1
import unnamed.za5
import unnamed.*

/**
 * Each property holds one composable lambda built once and shared by every caller, so the lambda
 * is not reallocated on recomposition; the number passed to composableLambdaInstance matches the one in its property
 * name and trace label.
 */
internal object ComposableSingletonsChatScreen {
  // Close icon with a null description, a 16 dp size modifier and a black tint. Unlike the white
  // Close icon below, it passes an explicit Modifier, and its trailing ints are 0x0DB0 and 0
  // rather than 0x0C30 and 0b0100.
  internal var `lambda$168943053`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(168943053, false,
      { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so the two
          // calls stay paired. An early return placed between them would leave the trace section
          // open.
          if (isTraceInProgress()) {
            traceEventStart(
                168943053, changed, -1,
                "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda${'$'}168943053.<anonymous> (ChatScreen.kt:168)"
            )
          }
          // Passes no description, the sized modifier and Color.Black, then the composer and the
          // two ints.
          oz1.a(
            Icons.Default.Close,
            null as String?,
            Modifier.size(Dp(16f)),
            Color.Black,
            composer,
            0x0DB0, 0
          )
          // Closes the trace section opened above, once the icon call has returned.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // This branch is taken when shouldExecute returns false. For example, changed = 2 gives
          // (2 and 3) == 2, so the first argument is false, and with bit 0 clear the composer may
          // skip. skipToGroupEnd then keeps the group's earlier output instead of calling oz1.a
          // again.
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Close icon with the description "Close", no modifier and a white tint. The Delete and Back
  // lambdas that follow use the same argument shape and the same trailing ints, differing only in
  // icon and description.
  internal var `lambda$_1394845515`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -1394845515,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1394845515, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1394845515.<anonymous> (ChatScreen.kt:120)")
          }
          oz1.a(
              Icons.Default.Close,
              "Close",
              null,
              Color.White,
              composer, 0x0C30,
              0b0100)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Delete icon with the description "Delete", in the same white, unsized shape as the Close
  // lambda above.
  internal var `lambda$_309891823`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -309891823,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-309891823, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-309891823.<anonymous> (ChatScreen.kt:127)")
          }
          oz1.a(
              Icons.Default.Delete,
              "Delete",
              null,
              Color.White,
              composer, 0x0C30,
              0b0100)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Back icon, tinted white, with the same trailing ints 0x0C30 and 0b0100 as the Close and Delete
  // lambdas.
  internal var `lambda$_1436654694`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -1436654694,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1436654694, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1436654694.<anonymous> (ChatScreen.kt:135)")
          }
          // Back arrow uses the Icons.AutoMirrored.Filled set rather than Icons.Default, unlike the other icons here.
          oz1.a(
              Icons.AutoMirrored.Filled.ArrowBack,
              "Back",
              null,
              Color.White,
              composer, 0x0C30,
              0b0100)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Text lambda in which only the first argument, "Type a message...", is set. Every other
  // parameter before the composer is null, 0L, 0 or false, and the trailing ints are 6, 0 and
  // 131070, the same as the "Mobile Number" lambda on the password screen.
  internal var `lambda$1983296494`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          1983296494,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1983296494, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$1983296494.<anonymous> (ChatScreen.kt:182)")
          }
          za5.b(
              "Type a message...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131070
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Close icon at 18 dp that passes 0L where the other icons pass a Color. Its trailing ints are
  // 0x01B0 and 8, which differ from both other Close shapes in this object.
  internal var `lambda$_66072285`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -66072285,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-66072285, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-66072285.<anonymous> (ChatScreen.kt:344)")
          }
          oz1.a(
              Icons.Default.Close,
              null, Modifier.size(Dp(18f)), 0L, composer, 0x01B0,
              8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit

  // Largest Close icon, at 28 dp and tinted white. It shares the ints 0x0DB0 and 0 with the 16 dp
  // black icon, which also passes both a sized modifier and an explicit color.
  internal var `lambda$_1930544234`: (Composer, Int) -> Unit =
      ComposableLambdas.composableLambdaInstance(
          -1930544234,
          false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1930544234, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}ChatScreenKt.lambda$-1930544234.<anonymous> (ChatScreen.kt:354)")
          }
          oz1.a(
              Icons.Default.Close,
              null, Modifier.size(Dp(28f)),
              Color.White,
              composer, 0x0DB0, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }) as (Composer, Int) -> Unit
}
