package com.jalneto.madhurbazardgd8sara.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.jalneto.madhurbazardgd8sara.data.model.UpdateResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold

/** The installed app's version name (the manifest's versionName), "" when unknown. */
fun appVersionName(context: Context): String =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

/** Whether dotted version [latest] is above [current] ("1.10" > "1.9"; a missing or non-numeric part counts as 0). */
fun isNewerVersion(latest: String, current: String): Boolean {
    // Each part becomes a number; a part that is not numeric counts as 0, e.g. "1.2-beta" gives
    // [1, 0].
    val l = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
    val c = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
    // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal.
    for (i in 0 until maxOf(l.size, c.size)) {
        val d = l.getOrElse(i) { 0 } - c.getOrElse(i) { 0 }
        // The first differing part decides: "1.10" vs "1.9" gives 10 − 9 = 1, so newer.
        if (d != 0) return d > 0
    }
    // All parts equal: not newer.
    return false
}

/**
 * Asks the server (getAppVersion) for the latest version and, when it is newer than the installed one, offers it:
 * "UPDATE NOW" opens the APK link, "MAYBE LATER" (absent when the update is forced) closes the dialog.
 * [onChecked] hears whether an update is available (false also when the server can't be reached).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppUpdateChecker(onChecked: (updateAvailable: Boolean) -> Unit = {}) {
    val context = LocalContext.current
    var update by remember { mutableStateOf<UpdateResponse?>(null) }
    // Keyed on Unit, so the check runs once each time this enters composition.
    LaunchedEffect(Unit) {
        // An exception or a null body leaves latest null, and onChecked hears false.
        val latest = runCatching { RetrofitClient.api.getAppVersion().body() }.getOrNull()
        // An unknown installed version "" reads as [0], so any latest version above 0 counts as
        // newer.
        val newer = latest != null && isNewerVersion(latest.latestVersion, appVersionName(context))
        if (newer) update = latest
        onChecked(newer)
    }
    // Nothing is drawn until a newer version is found.
    val info = update ?: return
    // With forceUpdate the dismiss request is ignored and there is no dismiss button. UPDATE NOW
    // does not clear update, so the dialog stays up after the link opens.
    AlertDialog(
        onDismissRequest = { if (!info.forceUpdate) update = null },
        title = { Text("Update Available", fontWeight = FontWeight.Bold) },
        text = { Text("Version ${info.latestVersion} is available. You have ${appVersionName(context)}.") },
        confirmButton = {
            Button(
                onClick = {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                },
                colors = ButtonDefaults.buttonColors(containerColor = SaraGold),
                content = ComposableSingletonsAppUpdateChecker.lambda1407636322 as @Composable RowScope.() -> Unit,
            )
        },
        dismissButton = if (info.forceUpdate) null else {
            { TextButton(onClick = { update = null }, content = ComposableSingletonsAppUpdateChecker.lambda977796554 as @Composable RowScope.() -> Unit) }
        },
        containerColor = Color.White,
    )
}
