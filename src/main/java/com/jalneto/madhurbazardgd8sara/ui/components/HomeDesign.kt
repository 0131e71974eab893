/*
 * Supplies top-bar icon lambdas that are built once: menu and notification icons in two tints,
 * textOnYellow and SaraHomeText, a back icon tinted textOnYellow, and an empty slot taking a
 * WeightModifiers scope. Each is cast to a plain function of a composer and changed flags, so a
 * caller invokes it inside its own composition. A body runs only when shouldExecute agrees;
 * otherwise skipToGroupEnd keeps the earlier output, and trace events bracket the body only while
 * tracing is active.
 */
package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jalneto.madhurbazardgd8sara.ui.theme.textOnYellow
import unnamed.*
import unnamed.BackIconPainter
import unnamed.ComposableLambdas
import unnamed.Dp
import unnamed.IconComposables
import unnamed.MenuIconPainter
import unnamed.Modifier
import unnamed.NotificationsIconPainter
import unnamed.SizeModifiers
import unnamed.ThemeIcons
import unnamed.WeightModifiers

/**
 * Menu icon sized 22 dp and tinted textOnYellow, with "Menu" as its content description for
 * accessibility.
 */
internal val menuIconLambda = ComposableLambdas.composableLambdaInstance(
    key = 1871623445,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            1871623445,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$1871623445.<anonymous> (HomeDesign.kt:75)"
        )
        // The painter comes from the default icon set, the same source the notification and back
        // icons in this file read.
        val painter = MenuIconPainter.painter(ThemeIcons.instance.defaultSet())
        IconComposables.Icon(
            painter,
            "Menu",
            SizeModifiers.size(Modifier, Dp(22.0f)),
            textOnYellow.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Notifications icon matching the 22 dp size and textOnYellow tint of menuIconLambda, with
 * "Notifications" as its description.
 */
internal val notificationsIconLambda = ComposableLambdas.composableLambdaInstance(
    key = -559710757,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -559710757,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$-559710757.<anonymous> (HomeDesign.kt:132)"
        )
        val painter = NotificationsIconPainter.painter(ThemeIcons.instance.defaultSet())
        IconComposables.Icon(
            painter,
            "Notifications",
            SizeModifiers.size(Modifier, Dp(22.0f)),
            textOnYellow.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Variant of the menu icon tinted SaraHomeText and sized 24 dp, 2 dp larger than the 22 dp of
 * menuIconLambda.
 */
internal val menuIconSaraLambda = ComposableLambdas.composableLambdaInstance(
    key = -439534110,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -439534110,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$-439534110.<anonymous> (HomeDesign.kt:539)"
        )
        val painter = MenuIconPainter.painter(ThemeIcons.instance.defaultSet())
        // Changing the size or tint here leaves menuIconLambda untouched; the two are separate
        // instances with separate keys.
        IconComposables.Icon(
            painter,
            "Menu",
            SizeModifiers.size(Modifier, Dp(24.0f)),
            SaraHomeText.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Notifications icon for the SaraHomeText variant; it stays at 22 dp, so beside the 24 dp menu
 * variant the pair differ by 2 dp.
 */
internal val notificationsIconSaraLambda = ComposableLambdas.composableLambdaInstance(
    key = -1746188410,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            -1746188410,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$-1746188410.<anonymous> (HomeDesign.kt:558)"
        )
        val painter = NotificationsIconPainter.painter(ThemeIcons.instance.defaultSet())
        IconComposables.Icon(
            painter,
            "Notifications",
            SizeModifiers.size(Modifier, Dp(22.0f)),
            SaraHomeText.value.toLong(),
            composer,
            3504,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit

/**
 * Takes a WeightModifiers scope but draws nothing; running it only records a trace section while
 * tracing is on.
 */
internal val homeDesignPlaceholderLambda = ComposableLambdas.composableLambdaInstance(
    key = 1894989431,
    tracked = false
) { scope: WeightModifiers, composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            1894989431,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$1894989431.<anonymous> (HomeDesign.kt:276)"
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (WeightModifiers, Composer, Int) -> Unit

/**
 * Back icon tinted textOnYellow; unlike the other icons here, it passes null where they pass a
 * size modifier, and its trailing arguments differ from theirs.
 */
internal val backIconOnYellowLambda = ComposableLambdas.composableLambdaInstance(
    key = 554957756,
    tracked = false
) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
        if (isTraceInProgress()) traceEventStart(
            554957756,
            changed,
            -1,
            "com.jalneto.madhurbazardgd8sara.ui.components.ComposableSingletons\$HomeDesignKt.lambda\$554957756.<anonymous> (HomeDesign.kt:287)"
        )
        IconComposables.Icon(
            BackIconPainter.painter(ThemeIcons.instance.defaultSet()),
            "Back",
            null,
            textOnYellow.value.toLong(),
            composer,
            3120,
            4
        )
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
} as (Composer, Int) -> Unit
