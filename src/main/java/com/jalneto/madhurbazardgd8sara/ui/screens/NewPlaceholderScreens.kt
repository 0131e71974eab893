package com.jalneto.madhurbazardgd8sara.ui.screens

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.components.AppUpdateChecker
import com.jalneto.madhurbazardgd8sara.components.PremiumTopBar
import com.jalneto.madhurbazardgd8sara.components.appVersionName
import com.jalneto.madhurbazardgd8sara.navigation.Routes
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText

/** What a row of the cached settings list or notice board shows instead of its literal subtitle, and does when tapped. */
internal class PlaceholderRowAction(val subtitle: String? = null, val onClick: (() -> Unit)? = null)

/** The screen's row actions by row title, read by SettingItem and NoteCard. */
internal val LocalPlaceholderRowActions = staticCompositionLocalOf<Map<String, PlaceholderRowAction>> { emptyMap() }

/** The notice board: the cached rule cards; "Withdrawal" and "Support" open those screens. */
@Composable
fun NoticeBoardScreen(navController: NavController) = PlaceholderScaffold(
    "Notice Board", navController, ComposableSingletonsNewPlaceholderScreens.`lambda$-963683948`,
    mapOf(
        "Withdrawal" to PlaceholderRowAction { navController.safeNavigate(Routes.WithdrawFund) },
        "Support" to PlaceholderRowAction { navController.safeNavigate(Routes.Support) },
    ),
)

/** Settings: the installed version, clear cache, check for updates (the update dialog or a toast), privacy policy. */
@Composable
fun SettingsScreen(navController: NavController) {
    val context = LocalContext.current
    var checks by remember { mutableIntStateOf(0) }
    PlaceholderScaffold(
        "Settings", navController, ComposableSingletonsNewPlaceholderScreens.`lambda$23793952`,
        mapOf(
            "App Version" to PlaceholderRowAction(subtitle = "v${appVersionName(context)}"),
            "Clear Cache" to PlaceholderRowAction {
                context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                Toast.makeText(context, "Cache cleared", Toast.LENGTH_SHORT).show()
            },
            "Check for Updates" to PlaceholderRowAction { checks++ },
            "Privacy Policy" to PlaceholderRowAction { navController.safeNavigate(Routes.TermsAndConditions) },
        ),
    )
    // Each tap starts a new check.
    if (checks > 0) key(checks) {
        AppUpdateChecker { available ->
            if (!available) Toast.makeText(context, "You are using the latest version", Toast.LENGTH_SHORT).show()
        }
    }
}

/** A screen whose content is not written yet: the cached "Content Coming Soon" placeholder under [title]. */
@Composable
fun ComingSoonScreen(title: String, navController: NavController) =
    PlaceholderScaffold(title, navController, ComposableSingletonsNewPlaceholderScreens.`lambda$1887347865`, emptyMap())

@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaceholderScaffold(
    title: String,
    navController: NavController,
    content: Function3<PaddingValues, Composer, Int, Unit>,
    actions: Map<String, PlaceholderRowAction>,
) {
    CompositionLocalProvider(LocalPlaceholderRowActions provides actions) {
        Scaffold(
            topBar = { PremiumTopBar(title, navController, true, null, currentComposer, 0, 0xC) },
            containerColor = SaraBg,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}

/** A settings row, in the compiled form the cached list calls: icon, title, subtitle, a chevron when tappable. */
@Suppress("UNCHECKED_CAST")
fun SettingItem(title: String, subtitle: String, icon: ImageVector, composer: Composer, changed: Int) {
    val row: @Composable () -> Unit = { RowCard(title, subtitle, icon, titleColor = SaraText) }
    (row as (Composer, Int) -> Unit)(composer, 0)
}

/** A notice-board card, in the compiled form the cached list calls: icon, title, body. */
@Suppress("UNCHECKED_CAST")
fun NoteCard(title: String, body: String, icon: ImageVector, composer: Composer, changed: Int) {
    val card: @Composable () -> Unit = { RowCard(title, body, icon, titleColor = SaraGold) }
    (card as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun RowCard(title: String, text: String, icon: ImageVector, titleColor: Color) {
    val action = LocalPlaceholderRowActions.current[title]
    val onClick = action?.onClick
    Card(
        modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Icon(icon, contentDescription = null, tint = SaraGold, modifier = Modifier.size(28.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = titleColor, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Text(action?.subtitle ?: text, color = SaraMuted, fontSize = 13.sp)
            }
            if (onClick != null) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = SaraMuted)
        }
    }
}
