// Stand-in for androidx.core.content.ContextCompat (an Android-only AAR), handing on to the platform's Context.
package androidx.core.content

import android.content.Context
import java.util.concurrent.Executor

object ContextCompat {
    fun getMainExecutor(context: Context): Executor = context.mainExecutor
}
