/*
 * Builds dark and light Material 3 color schemes from the palette aliases and picks one from
 * darkTheme. After each successful composition it paints the status bar with that scheme's primary
 * color and sets the icon contrast. It then wraps the content in MaterialTheme with that scheme
 * and Typography.
 */
package com.jalneto.madhurbazardgd8sara.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

// ─── Color Scheme ──────────────────────────────────────────────────────────────

private val DarkColorScheme = darkColorScheme(
    primary = PrimaryGreen,
    onPrimary = White,
    secondary = PrimaryLight,
    onSecondary = TextPrimary,
    background = TextPrimary,
    surface = TextPrimary,
    onSurface = White
)

/**
 * Any slot not given here keeps the default from lightColorScheme.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrimaryGreen,
    onPrimary = White,
    secondary = PrimaryLight,
    onSecondary = TextPrimary,
    background = BackgroundLight,
    onBackground = TextPrimary,
    surface = SurfaceWhite,
    onSurface = TextPrimary,
    error = ErrorRed,
    onError = White,
    outline = BorderColor
)

// ─── Theme Composable ──────────────────────────────────────────────────────────

@Composable
fun NewTestMatakaTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false, so callers get the light scheme unless they pass true.
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

    // ── Sync Status Bar with Header color ─────────────────────────────────
    val view = LocalView.current
    // Preview and edit mode have no Activity window, so the status bar step is skipped there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the bar follows any change to
        // darkTheme.
        SideEffect {
            // The view's context must be an Activity, or this cast throws.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            val insetsController = WindowCompat.getInsetsController(window, view)
            // True asks for dark status bar icons, which suit the light theme's gold bar.
            insetsController.isAppearanceLightStatusBars = !darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
