/*
 * Puts the window back when the effect is disposed. The status bar color, the navigation bar color
 * and the light status bar flag are each written back only if a non-null value was saved and the
 * window or insets controller is present. Otherwise the current setting is left alone.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

class OtpVerificationRestoreSystemBars(
    private val previousStatusBar: Int?,
    private val window: android.view.Window?,
    private val previousNavBar: Int?,
    private val previousLightStatus: Boolean?,
    private val insetsController: WindowInsetsControllerCompat?
) : DisposableEffectResult {
    override fun dispose() {
        previousStatusBar?.let { color ->
            window?.statusBarColor = color
        }
        previousNavBar?.let { color ->
            window?.navigationBarColor = color
        }
        previousLightStatus?.let { flag ->
            insetsController?.isAppearanceLightStatusBars = flag
        }
    }
}
