/*
 * When the owning effect is disposed, restores the status-bar colour, the navigation-bar colour
 * and the light-status-bar appearance that were saved earlier.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

class JackpotRestoreSystemBars(
    private val previousStatusBar: Int?,
    private val window: Window?,
    private val previousNavBar: Int?,
    private val previousLightStatus: Boolean?,
    private val insetsController: WindowInsetsControllerCompat?
) : DisposableEffectResult {
    override fun dispose() {
        // A step runs only if its saved value is non-null, and a null window or controller turns
        // that step into a no-op.
        previousStatusBar?.let { window?.statusBarColor = it }
        previousNavBar?.let { window?.navigationBarColor = it }
        previousLightStatus?.let { insetsController?.isAppearanceLightStatusBars = it }
    }
}
