package com.jalneto.madhurbazardgd8sara.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

fun singleTopOptions(builder: NavOptionsBuilder) {
    builder.launchSingleTop = true
}

fun NavController.safeNavigate(
    route: String,
    builder: (NavOptionsBuilder.() -> Unit)? = null
) {

    // agar same route already hai to ignore
    if (currentBackStackEntry?.destination?.route == route) return

    // agar graph me route exist nahi to navigate karna hi nahi
    if (graph.findNode(route) == null) return

    // An IllegalArgumentException from navigate is swallowed, so a bad route leaves the current
    // screen unchanged.
    try {
        if (builder != null) {
            navigate(route, builder)
        } else {
            // Without a caller builder, launchSingleTop is set so a repeated navigate reuses the
            // top entry instead of stacking a duplicate.
            navigate(route, ::singleTopOptions)
        }
    } catch (e: IllegalArgumentException) {
        // navigation failures are ignored
    }
}

fun NavController.safePopBackStack() {
    // Pop only when another entry lies below the current one on the back stack.
    if (previousBackStackEntry != null) {
        popBackStack()
    }
}
