// Stand-in for Android's NavController.context (the desktop NavController has none): the running app's Application.
package androidx.navigation

import android.content.Context

/**
 * Always the Application here, not the context the NavController was built with.
 */
val NavController.context: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
