/*
 * Provides one lambda, built once, that draws a 22 dp back arrow from the Sara icon set, tinted
 * with saraText and described as "Back".
 */
package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import unnamed.*
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.Dp
import unnamed.IconComposables
import unnamed.Modifier
import unnamed.SaraBackIconPainter
import unnamed.SaraThemeIcons
import unnamed.SizeModifiers

internal val saraBackIconLambda = ComposableLambdas.composableLambdaInstance(
    key = -2077374588,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -2077374588,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$SaraThemeKt.lambda\$-2077374588.<anonymous> (SaraTheme.kt:53)"
        )
        // The painter is drawn from SaraThemeIcons.icons, a separate source from the ThemeIcons
        // set that the back icons in the other files use.
        val painter = SaraBackIconPainter.painter(SaraThemeIcons.icons)
        IconComposables.Icon(
            painter,
            "Back",
            SizeModifiers.size(Modifier, Dp(22.0f)),
            saraText.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit
