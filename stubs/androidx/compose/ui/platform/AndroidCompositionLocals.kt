// Stand-in for the Android-only composition locals of androidx.compose.ui (provided by the setContent stand-in).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("LocalContext not provided") }
val LocalView = staticCompositionLocalOf<View> { error("LocalView not provided") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("LocalConfiguration not provided") }

/** The JVM file facade of the Android composition locals, as compiled-form callers name it. */
object AndroidCompositionLocals_androidKt {
    fun getLocalContext() = LocalContext
}
