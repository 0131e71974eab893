/*
 * Shows a full-screen splash with the brand logo centred on a light grey background, and meanwhile
 * sets a black status bar with light-appearance icons turned off and a white navigation bar. A
 * one-time effect starts the view model's splash logic, which passes back a route to open.
 * Navigating to that route removes the splash entry from the back stack.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.components.Sara777BrandLogo
import com.jalneto.madhurbazardgd8sara.viewmodel.SplashViewModel

private val SplashBackground = Color(0xFFF5F5F5)

@Composable
fun SplashScreen(
    navController: NavController,
    viewModel: SplashViewModel = viewModel(),
) {
    val view = LocalView.current
    val context = view.context
    // Null when the view's context is not an Activity, which turns every later window call into a
    // no-op through the safe calls.
    val activity = context as? Activity

    // Recolor the system bars while the splash is shown and restore the previous state afterwards.
    DisposableEffect(Unit) {
        val window = activity?.window
        // Captured before anything is changed, so that onDispose can put these values back.
        val previousStatusBar = window?.statusBarColor
        val previousNavBar = window?.navigationBarColor
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        val previousLightStatus = insetsController?.isAppearanceLightStatusBars

        window?.statusBarColor = Color.Black.toArgb()
        window?.navigationBarColor = Color.White.toArgb()
        insetsController?.isAppearanceLightStatusBars = false

        onDispose {
            previousStatusBar?.let { window?.statusBarColor = it }
            previousNavBar?.let { window?.navigationBarColor = it }
            previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
        }
    }

    // Keyed on Unit, so the splash logic starts once per entry into composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.startSplashLogic { route ->
            navController.safeNavigate(route) {
                // Inclusive pop removes the splash itself, so Back from the next screen cannot
                // return here. This only works while the graph's splash route is exactly
                // "splash_screen".
                popUpTo("splash_screen") { inclusive = true }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SplashBackground),
        contentAlignment = Alignment.Center,
    ) {
        Sara777BrandLogo(
            logoSize = 96.dp,
            textSize = 56.sp,
        )
    }
}
