// Stand-in for androidx.activity.ComponentActivity (an Android-only AAR): an Activity that owns a lifecycle, view models and back events.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.AndroidViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.OnBackCompletedFallback

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
    NavigationEventDispatcherOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    /**
     * There is no saved state here, unlike the library, whose default is a
     * SavedStateViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy { AndroidViewModelFactory(application) }

    /** Back events for the composed content (setContent provides it); when no handler is enabled, the activity's own back. */
    override val navigationEventDispatcher = NavigationEventDispatcher(OnBackCompletedFallback { super.onBackPressed() })
    val onBackPressedDispatcher by lazy { OnBackPressedDispatcher(navigationEventDispatcher) }

    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /** The headless scene that setContent {} composed into (null before setContent). */
    var scene: ImageComposeScene? = null

    private val resultCallbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()
    private var lastRequest = 0

    /** A request code for startActivityForResult whose result goes to [callback] (rememberLauncherForActivityResult). */
    fun registerForResult(callback: (Int, Intent?) -> Unit): Int = (++lastRequest).also { resultCallbacks[it] = callback }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCallbacks.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
    override fun onStart() { super.onStart(); registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        scene?.close(); scene = null
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }
}
