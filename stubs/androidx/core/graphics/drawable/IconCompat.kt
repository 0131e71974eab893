// Stand-in for androidx.core.graphics.drawable.IconCompat (an Android-only AAR): wraps the platform's Icon.
package androidx.core.graphics.drawable

import android.content.Context
import android.graphics.drawable.Icon

class IconCompat private constructor(internal val platform: Icon) {
    companion object {
        fun createWithResource(context: Context, resId: Int) = IconCompat(Icon.createWithResource(context, resId))
    }
}
