// Stand-in for androidx.activity.compose.setContent: composes into a headless ImageComposeScene (Skia on the CPU).
package androidx.activity.compose

import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers

/** A phone screen: 412 x 915 dp at density 1. */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    scene?.close()
    AndroidKeyStoreProvider.install()
    val owner = this
    val view = FrameLayout(this)
    setContentView(view)
    // The parent is ignored and the size is fixed, unlike the library, which sizes a ComposeView
    // to the window.
    scene = ImageComposeScene(412, 915, Density(1f), coroutineContext = Dispatchers.Main) {
        CompositionLocalProvider(
            LocalLifecycleOwner provides owner,
            LocalViewModelStoreOwner provides owner,
            LocalNavigationEventDispatcherOwner provides owner,
            LocalContext provides owner,
            LocalView provides view,
            LocalConfiguration provides Configuration(owner.resources.configuration).apply { screenWidthDp = 412; screenHeightDp = 915 },
        ) { content() }
    }
}
