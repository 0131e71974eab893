/*
 * Draws a detail top bar through SaraDetailTopBar, passing the title, a back callback and an
 * actions slot. The back callback pops navController's back stack only when canNavigateBack is
 * true. It is remembered, so a new lambda is built only when navController or canNavigateBack
 * changes. A dirty bitmask records which parameters changed, with defaults bits marking an omitted
 * canNavigateBack or actions, and the whole body is skipped when nothing changed. After the
 * restart group ends, the returned recompose scope reruns PremiumTopBar with the resolved values
 * and the same defaults.
 */
package com.jalneto.madhurbazardgd8sara.components

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

import com.jalneto.madhurbazardgd8sara.ui.components.SaraDetailTopBar

import unnamed.*
import unnamed.ComposableLambdas
import unnamed.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposerUtils
import unnamed.WeightModifiers

@Composable
fun PremiumTopBar(
    title: String,
    navController: NavController,
    canNavigateBack: Boolean,
    actions: Function3<WeightModifiers, Composer, Int, Unit>?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // canNavigateBack and dirty are copied into vars because the default handling and change
    // checks below rewrite them.
    var canNavigateBack = canNavigateBack
    var dirty = changed
    val restartComposer = composer!!.startRestartGroup(-358810792)
    // Each parameter owns a bit pair in dirty: title 0x6, navController 0x30, canNavigateBack
    // 0x180 and actions 0xC00. The higher bit means changed and the lower bit means same. A pair
    // that is already set in changed is kept as is.
    if ((changed and 0x6) == 0) {
        dirty = (if (restartComposer.changed(title)) 0x4 else 0x2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(navController)) 0x20 else 0x10
    }
    // Bit 0x4 of defaults: canNavigateBack omitted; bit 0x8: actions omitted
    val defaultBack = defaults and 0x4
    // An omitted canNavigateBack sets its whole pair to 0x180 without comparing the value; the
    // same applies to actions with 0xC00.
    if (defaultBack != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changedFlag(canNavigateBack)) 0x100 else 0x80
    }
    val defaultActions = defaults and 0x8
    var actionsContent = actions
    if (defaultActions != 0) {
        dirty = dirty or 0xC00
    } else if ((changed and 0xC00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(actions)) 0x800 else 0x400
    }
    // Masked with 0x493, dirty equals 1170 (0x492) only when every pair reads same and bit 0x1 is
    // clear. Example: if only the title changed, the masked value is 0x490, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 0x1)) {
        // Defaults are filled in only on the executing path: canNavigateBack becomes true and
        // actions becomes the empty lambda from ComposableSingletonsPremiumTopBar.
        if (defaultBack != 0) {
            canNavigateBack = true
        }
        if (defaultActions != 0) {
            actionsContent = ComposableSingletonsPremiumTopBar.lambda200235883
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -358810792,
                dirty,
                -1,
                "com.jalneto.madhurbazardgd8sara.components.PremiumTopBar (PremiumTopBar.kt:13)"
            )
        }
        // backChanged holds only when canNavigateBack's bits within 0x380 read exactly 0x100. An
        // omitted value (0x180) or an unchanged one (0x80) keeps the remembered callback unless
        // navController changed.
        val backChanged = (dirty and 0x380) == 0x100
        val invalid = restartComposer.changedInstance(navController) or backChanged
        var onBack = restartComposer.rememberedValue()
        // The callback is rebuilt on first composition, when the remembered slot is empty, or when
        // it is invalid. It is then stored, so later compositions pass the same instance.
        if (invalid || onBack === Composer.companion.empty()) {
            // canNavigateBack is captured when the callback is built, so the callback follows the
            // value from the composition that last rebuilt it.
            val popOnBack = canNavigateBack
            val backAction: () -> Unit = {
                if (popOnBack) {
                    navController.popBackStack()
                }
            }
            onBack = backAction
            restartComposer.updateRememberedValue(onBack)
        }
        val topBarActions = actionsContent
        SaraDetailTopBar(
            title,
            onBack as Function0<Unit>,
            null,
            null,
            ComposableLambdas.rememberLambda(
                -2104907725, true, { scope: WeightModifiers, innerComposer: Composer, innerChanged: Int ->
                    var innerDirty = innerChanged
                    if ((innerChanged and 0x6) == 0) {
                        innerDirty = innerDirty or if (innerComposer.changed(scope)) 0x4 else 0x2
                    }
                    if (innerComposer.shouldExecute((innerDirty and 0x13) != 18, innerDirty and 0x1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-2104907725, innerDirty, -1, "com.jalneto.madhurbazardgd8sara.components.PremiumTopBar.<anonymous> (PremiumTopBar.kt:17)")
                        }
                        // Only the scope's change bits (innerDirty and 0xE) are forwarded to the
                        // actions content.
                        topBarActions!!.invoke(scope, innerComposer, innerDirty and 0xE)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        innerComposer.skipToGroupEnd()
                    }
                }, restartComposer, 0x36
            ) as Function3<WeightModifiers, Composer, Int, Unit>,
            restartComposer,
            (dirty and 0xE) or 0x6000,
            0xC
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // When a recompose scope is returned, it gets a lambda that reruns PremiumTopBar with the
    // resolved canNavigateBack and actions, with bit 0x1 forced into changed and the original
    // defaults.
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        val restartBack = canNavigateBack
        val restartActions = actionsContent
        recomposeScope.updateScope { nextComposer: Composer, _: Int ->
            PremiumTopBar(
                title,
                navController,
                restartBack,
                restartActions,
                nextComposer,
                ComposerUtils.updateChangedFlags(changed or 0x1),
                defaults
            )
        }
    }
}
