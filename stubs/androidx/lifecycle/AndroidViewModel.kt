// Stand-in for androidx.lifecycle.AndroidViewModel and the Activity's default factory (the desktop artifacts have no Application).
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}

/** Builds view models through their (Application) constructor, or a no-argument one. */
class AndroidViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val type = modelClass.java
        // Any error from the (Application) constructor falls back to the no-argument one; the
        // library rethrows it.
        return runCatching { type.getConstructor(Application::class.java).newInstance(application) }
            .getOrElse { type.getDeclaredConstructor().newInstance() }
    }
}
