/*
 * On dispose, puts back the status bar colour, navigation bar colour and light-status-bar
 * appearance captured earlier. Each one is restored only when its saved value is non-null, and
 * nothing changes when the window or insets controller is null.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.runtime.DisposableEffectResult

class StarlineRestoreSystemBars(
    private val previousStatusBar: Int?,
    private val window: Window?,
    private val previousNavBar: Int?,
    private val previousLightStatus: Boolean?,
    private val insetsController: WindowInsetsControllerCompat?
) : DisposableEffectResult {
    override fun dispose() {
        previousStatusBar?.let { window?.statusBarColor = it }
        previousNavBar?.let { window?.navigationBarColor = it }
        previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
    }
}
