/*
 * Builds four reusable composable lambdas for NotificationScreen, each drawing one icon. Two are a
 * back arrow and a language icon at 22 dp, colored from saraText's value. The other two are
 * unlabeled icons at 40 dp and 20 dp, colored from ColorFunctions.palette. All four are properties
 * of one Kotlin object, so they are created together on its first access and then shared by every
 * caller rather than rebuilt. Each body runs in the same order: ask the composer whether to run or
 * skip to the group end, open a trace section only while tracing is active, emit the icon, then
 * close the section under the same check.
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
import unnamed.DpUnits
import unnamed.IconComposables
import unnamed.LanguagePainters
import unnamed.LargeIconPainters
import unnamed.ModifierBase
import unnamed.SizeModifiers
import unnamed.ThemeIcons
import unnamed.TintedIconPainters
import unnamed.UiComposer

// Shared composable lambda instances used by NotificationScreen.
internal object ComposableSingletonsNotificationScreen {
    /**
     * The integer given here is also the first argument of traceEventStart in the body, so the two
     * must be changed together. The cast throws ClassCastException while the object initializes if
     * the returned instance is not a Function2.
     */
    internal val `lambda$1228863016`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        1228863016,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                // When shouldExecute returns false, nothing is emitted and the composer jumps past
                // this group.
                composer.skipToGroupEnd()
            } else {
                // traceEventStart and traceEventEnd sit behind the same isTraceInProgress check,
                // so a section is opened only when it will also be closed.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1228863016,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda$1228863016.<anonymous> (NotificationScreen.kt:96)"
                    )
                }
                // The back arrow comes from ArrowBackSource rather than ThemeIcons and is sized 22
                // dp on the bare ModifierBase. saraText's value, converted to Long, goes in the
                // slot that the last two icons fill from ColorFunctions.palette.
                IconComposables.icon(
                    ArrowBackPainters.vector(ArrowBackSource.INSTANCE),
                    "Back",
                    SizeModifiers.size(ModifierBase.INSTANCE, DpUnits.of(22f)),
                    saraText.value.toLong(),
                    composer,
                    3504,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>

    internal val `lambda$147311953`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        147311953,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        147311953,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda$147311953.<anonymous> (NotificationScreen.kt:115)"
                    )
                }
                // Built the same way as the back arrow, but from LanguagePainters over ThemeIcons'
                // default icons, with the string "Language".
                IconComposables.icon(
                    LanguagePainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    "Language",
                    SizeModifiers.size(ModifierBase.INSTANCE, DpUnits.of(22f)),
                    saraText.value.toLong(),
                    composer,
                    3504,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>

    internal val `lambda$557922207`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        557922207,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        557922207,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda$557922207.<anonymous> (NotificationScreen.kt:198)"
                    )
                }
                // Passes null where the first two icons pass a string. At 40 dp it is the largest
                // icon in this object.
                IconComposables.icon(
                    TintedIconPainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    null,
                    SizeModifiers.size(ModifierBase.INSTANCE, DpUnits.of(40f)),
                    ColorFunctions.palette.largeIconTint(),
                    composer,
                    3504,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>

    internal val `lambda$1923965998`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        1923965998,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1923965998,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$NotificationScreenKt.lambda$1923965998.<anonymous> (NotificationScreen.kt:249)"
                    )
                }
                // Same shape as the 40 dp icon, but drawn through LargeIconPainters at 20 dp with
                // the palette's smallIconTint.
                IconComposables.icon(
                    LargeIconPainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    null,
                    SizeModifiers.size(ModifierBase.INSTANCE, DpUnits.of(20f)),
                    ColorFunctions.palette.smallIconTint(),
                    composer,
                    3504,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<UiComposer, Int, Unit>
}
