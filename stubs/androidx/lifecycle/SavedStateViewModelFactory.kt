// Stand-in for the desktop SavedStateViewModelFactory that navigation gives each back-stack entry:
// like Android's, it builds the app's (Application) view models.
package androidx.lifecycle

import android.app.ActivityThread
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class SavedStateViewModelFactory : ViewModelProvider.Factory {
    /**
     * The extras are ignored, so SavedStateHandle constructors are never used, unlike the
     * library's factory.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        AndroidViewModelFactory(ActivityThread.currentApplication()).create(modelClass, extras)
}
