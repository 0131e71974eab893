// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (an Android-only AAR): starts the contract's intent for a result.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I>(private val start: (I) -> Unit) {
    fun launch(input: I) = start(input)
}

/** A launcher whose result reaches [onResult] through the activity's onActivityResult. */
@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I> {
    val activity = LocalContext.current as ComponentActivity
    val callback = rememberUpdatedState(onResult)
    return remember(contract) {
        ManagedActivityResultLauncher { input ->
            val code = activity.registerForResult { resultCode, data -> callback.value(contract.parseResult(resultCode, data)) }
            activity.startActivityForResult(contract.createIntent(activity, input), code)
        }
    }
}
