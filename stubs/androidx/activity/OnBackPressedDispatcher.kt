// Stand-in for androidx.activity.OnBackPressedDispatcher (an Android-only AAR): the back key, handed to the activity's NavigationEventDispatcher.
package androidx.activity

import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher

/**
 * Only onBackPressed; the library also has addCallback.
 */
class OnBackPressedDispatcher(dispatcher: NavigationEventDispatcher) {
    private val input = DirectNavigationEventInput().also(dispatcher::addInput)

    /** The back key: the enabled handlers (NavHost's) take it, else the dispatcher's fallback runs. */
    fun onBackPressed() = input.backCompleted()
}
