/*
 * Provides one lambda, built once, for the sidebar: a 28 dp close icon tinted with SidebarIcon and
 * described as "Close" for accessibility.
 */
package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.Dp
import unnamed.IconComposables
import unnamed.Modifier
import unnamed.SidebarCloseIconPainter
import unnamed.SizeModifiers
import unnamed.ThemeIcons

internal val sidebarCloseIconLambda = ComposableLambdas.composableLambdaInstance(
    key = -2030250335,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        // The trace event opens and closes only while isTraceInProgress is true.
        if (isTraceInProgress()) traceEventStart(
            -2030250335,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$SidebarKt.lambda\$-2030250335.<anonymous> (Sidebar.kt:169)"
        )
        // The painter reads ThemeIcons.ThemeIconSet.icons rather than the
        // ThemeIcons.instance.defaultSet() call used in the other files.
        val painter = SidebarCloseIconPainter.painter(ThemeIcons.ThemeIconSet.icons)
        // At 28 dp this icon is larger than the 22 dp back and notification icons elsewhere.
        IconComposables.Icon(
            painter,
            "Close",
            SizeModifiers.size(Modifier, Dp(28.0f)),
            SidebarIcon.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit
