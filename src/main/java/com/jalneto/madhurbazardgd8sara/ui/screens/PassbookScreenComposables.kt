/*
 * Provides two shared composable lambdas for PassbookScreen, one drawing a language icon and one a
 * back icon. Both come from ThemeIcons' default icons and use saraText's value as a Long in the
 * color slot. Unlike the NotificationScreen icons, neither passes a size modifier; that slot is
 * null, and the trailing integers are 3120 and 4 instead of 3504 and 0. Both lambdas are built
 * when the object is first accessed and are reused afterwards.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.ComposableLambdas
import unnamed.IconComposables
import unnamed.LanguagePainters
import unnamed.ThemeBackPainters
import unnamed.ThemeIcons
import unnamed.UiComposer

// Shared composable lambda instances used by PassbookScreen.
internal object ComposableSingletonsPassbookScreen {
    /**
     * The property name writes the minus of -1941662237 as an underscore, while the key and the
     * trace key keep the signed value.
     */
    internal val `lambda$_1941662237`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        -1941662237,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1941662237,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda$-1941662237.<anonymous> (PassbookScreen.kt:76)"
                    )
                }
                IconComposables.icon(
                    LanguagePainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
                    "Language",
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

    internal val `lambda$_860111174`: Function2<UiComposer, Int, Unit> = ComposableLambdas.composableLambdaInstance(
        -860111174,
        false,
        { composer: UiComposer, key: Int ->
            if (!composer.shouldExecute((key and 3) != 2, key and 1)) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -860111174,
                        key,
                        -1,
                        "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons\$PassbookScreenKt.lambda$-860111174.<anonymous> (PassbookScreen.kt:72)"
                    )
                }
                // The back icon here comes from ThemeBackPainters over ThemeIcons, whereas
                // NotificationScreen and QrScreen build their back arrow from ArrowBackSource.
                IconComposables.icon(
                    ThemeBackPainters.vector(ThemeIcons.INSTANCE.defaultIcons()),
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
}
