// Stand-in for androidx.core.view.WindowCompat (an Android-only AAR), handing on to the platform's WindowInsetsController.
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS

object WindowCompat {
    /**
     * The view argument is ignored in this stub; the library's controller is built from both.
     */
    fun getInsetsController(window: Window, view: View) = WindowInsetsControllerCompat(window)
}

class WindowInsetsControllerCompat(private val window: Window) {
    var isAppearanceLightStatusBars: Boolean
        get() = (window.insetsController?.systemBarsAppearance ?: 0) and APPEARANCE_LIGHT_STATUS_BARS != 0
        set(value) {
            window.insetsController?.setSystemBarsAppearance(if (value) APPEARANCE_LIGHT_STATUS_BARS else 0, APPEARANCE_LIGHT_STATUS_BARS)
        }
}
