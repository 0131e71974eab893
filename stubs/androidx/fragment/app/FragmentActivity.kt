// Stand-in for androidx.fragment.app.FragmentActivity (an Android-only AAR): the ComponentActivity stand-in is all it needs here.
package androidx.fragment.app

import androidx.activity.ComponentActivity

/**
 * Unlike the library class, this gives no fragment support.
 */
open class FragmentActivity : ComponentActivity()
