/*
 * Supplies four shared composable lambdas for QrScreen. They are a hint text asking for a 12 digit
 * UTR number in the palette's hint color, a "SUBMIT REQUEST" label at 16 sp with the button
 * weight, a back arrow colored from saraText and an unlabeled QR icon colored from the palette.
 * Three are Function2 lambdas taking a composer and a key. The submit label is a Function3 that
 * also takes a WeightModifiers value first. All four are created when the object is first
 * accessed; each checks the composer, traces only while tracing is on and emits one element.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.ArrowBackPainters
import unnamed.ArrowBackSource
import unnamed.ComposableLambdas
import unnamed.ColorFunctions
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.QrIconPainters
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.UiComposer
import unnamed.WeightModifiers

// Shared composable lambda instances used by QrScreen.
internal object ComposableSingletonsQrScreen {
    /**
     * The property name writes the minus of -1760974422 as an underscore, while the key and the
     * trace key keep the signed value.
     */
    internal val `lambda$_1760974422`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        -1760974422,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1760974422,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QrScreenKt.lambda$-1760974422.<anonymous> (QrScreen.kt:248)"
                    )
                }
                // The hint color goes in the third slot and size and weight stay unset, unlike the
                // submit label, which fills the fourth and sixth slots.
                TextComposables.text(
                    "Enter 12 digit UTR number",
                    null,
                    ColorFunctions.palette.hintTextColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    390,
                    0,
                    131066
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>

    /**
     * The parameter order is row scope, composer, key, so callers must supply the WeightModifiers
     * value first. The body never reads rowScope.
     */
    internal val `lambda$_454489133`: Function3<WeightModifiers, UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        -454489133,
        false,
        { rowScope: WeightModifiers, composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 17) != 16, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -454489133,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QrScreenKt.lambda$-454489133.<anonymous> (QrScreen.kt:293)"
                    )
                }
                // Sets the size through TextUnitHelper.sp(16) and the weight from
                // FontWeightHelper.weights.buttonTextWeight(), leaving the color slot at 0L.
                TextComposables.text(
                    "SUBMIT REQUEST",
                    null,
                    0L,
                    TextUnitHelper.sp(16),
                    null,
                    FontWeightHelper.weights.buttonTextWeight(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    131030
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function3<WeightModifiers, UiComposer, Int, Unit>

    internal val `lambda$_794571742`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        -794571742,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -794571742,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QrScreenKt.lambda$-794571742.<anonymous> (QrScreen.kt:92)"
                    )
                }
                // Uses the same ArrowBackSource arrow as NotificationScreen, but passes null for
                // the size, so it has no 22 dp modifier.
                IconComposables.icon(
                    ArrowBackPainters.vector(ArrowBackSource.INSTANCE),
                    "Back",
                    null,
                    saraText.value.toLong(),
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>

    internal val `lambda$1961200254`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        1961200254,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // This label escapes the dollar before the digits while the other labels write
                    // lambda$ directly. Both give the same text because a $ followed by a digit or
                    // a minus is not a template. A $ followed by a letter would be one and must be
                    // escaped.
                    traceEventStart(
                        1961200254,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$QrScreenKt.lambda\$1961200254.<anonymous> (QrScreen.kt:97)"
                    )
                }
                // The QR icon passes null for both the label and the size and is colored by the
                // palette's qrIconTint.
                IconComposables.icon(
                    QrIconPainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    null,
                    null,
                    ColorFunctions.palette.qrIconTint(),
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>
}
