// Stand-in for androidx.activity.enableEdgeToEdge (an Android-only AAR): the window draws behind the system bars.
package androidx.activity

/**
 * Only the decor fit changes; the library also sets the system bars' colours.
 */
fun ComponentActivity.enableEdgeToEdge() = window.setDecorFitsSystemWindows(false)
