// Stands in for the R8-renamed material-icons classes with short names: the Icons holders and the icon files (each `a(receiver)` is the icon's getter).
@file:Suppress("DEPRECATION", "unused", "ClassName")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PowerSettingsNew
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.SentimentDissatisfied
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SmartDisplay
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** `Icons`: `a_4.a()` = `Icons.Default` (Filled), `b.a` = `Icons.Outlined`. */
object rz1 {
    object a_4 {
        fun a(): Icons.Filled = Icons.Default
    }

    object b {
        val a: Icons.Outlined = Icons.Outlined
    }
}

/** `Icons.AutoMirrored.Filled`. */
object pz1 {
    val a: Icons.AutoMirrored.Filled = Icons.AutoMirrored.Filled
}

/** `Icons.AutoMirrored.Outlined`. */
object qz1 {
    val a: Icons.AutoMirrored.Outlined = Icons.AutoMirrored.Outlined
}

/** `Icons.AutoMirrored.Filled.ArrowBack`. */
object vk { fun a(receiver: Icons.AutoMirrored.Filled): ImageVector = receiver.ArrowBack }

/** `Icons.Filled.ArrowBack`. */
object uk { fun a(receiver: Icons.Filled): ImageVector = receiver.ArrowBack }

/** `Icons.Filled.Close`. */
object z50 { fun a(receiver: Icons.Filled): ImageVector = receiver.Close }

/** `Icons.Filled.Delete`. */
object qs0 { fun a(receiver: Icons.Filled): ImageVector = receiver.Delete }

/** `Icons.Filled.Language`. */
object ud2 { fun a(receiver: Icons.Filled): ImageVector = receiver.Language }

/** `Icons.Filled.AccountBalanceWallet`. */
object j1 { fun a(receiver: Icons.Filled): ImageVector = receiver.AccountBalanceWallet }

/** `Icons.Outlined.AccountBalance`. */
object g1 { fun a(receiver: Icons.Outlined): ImageVector = receiver.AccountBalance }

/** `Icons.Outlined.AccountBox` (unsure: first candidate). */
object d3 { fun a(receiver: Icons.Outlined): ImageVector = receiver.AccountBox }

/** `Icons.Filled.Add` (unsure: best candidate). */
object e4 { fun a(receiver: Icons.Filled): ImageVector = receiver.Add }

/** `Icons.Outlined.BarChart`. */
object aq { fun a(receiver: Icons.Outlined): ImageVector = receiver.BarChart }

/** `Icons.Filled.Casino` (unsure: best candidate). */
object hy { fun a(receiver: Icons.Filled): ImageVector = receiver.Casino }

/** `Icons.AutoMirrored.Outlined.Chat`. */
object e20 { fun a(receiver: Icons.AutoMirrored.Outlined): ImageVector = receiver.Chat }

/** `Icons.Outlined.Delete`. */
object ps0 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Delete }

/** `Icons.Outlined.EmojiEvents` (unsure: best candidate). */
object b41 { fun a(receiver: Icons.Outlined): ImageVector = receiver.EmojiEvents }

/** `Icons.Outlined.Gavel`. */
object um1 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Gavel }

/** `Icons.Filled.Group` (unsure: first candidate). */
object gq1 { fun a(receiver: Icons.Filled): ImageVector = receiver.Group }

/** `Icons.Outlined.Home`. */
object qw1 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Home }

/** `Icons.Filled.Hub` (unsure: best candidate). */
object hz1 { fun a(receiver: Icons.Filled): ImageVector = receiver.Hub }

/** `Icons.Outlined.Lightbulb`. */
object cl2 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Lightbulb }

/** `Icons.Outlined.Lock`. */
object qn2 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Lock }

/** `Icons.Outlined.Notifications`. */
object q83 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Notifications }

/** `Icons.Outlined.Person`. */
object ho3 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Person }

/** `Icons.Outlined.PowerSettingsNew`. */
object et3 { fun a(receiver: Icons.Outlined): ImageVector = receiver.PowerSettingsNew }

/** `Icons.Filled.Public` (unsure: best candidate). */
object gy3 { fun a(receiver: Icons.Filled): ImageVector = receiver.Public }

/** `Icons.Outlined.Receipt`. */
object n24 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Receipt }

/** `Icons.Outlined.SentimentDissatisfied`. */
object cn4 { fun a(receiver: Icons.Outlined): ImageVector = receiver.SentimentDissatisfied }

/** `Icons.Outlined.Settings`. */
object zn4 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Settings }

/** `Icons.Outlined.Share`. */
object qo4 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Share }

/** `Icons.Outlined.SmartDisplay`. */
object nu4 { fun a(receiver: Icons.Outlined): ImageVector = receiver.SmartDisplay }

/** `Icons.Filled.Speed`. */
object fz4 { fun a(receiver: Icons.Filled): ImageVector = receiver.Speed }

/** `Icons.Outlined.SportsEsports`. */
object zz4 { fun a(receiver: Icons.Outlined): ImageVector = receiver.SportsEsports }

/** `Icons.Filled.Style` (unsure: best candidate). */
object k45 { fun a(receiver: Icons.Filled): ImageVector = receiver.Style }

/** `Icons.Outlined.Warning` (unsure: best candidate). */
object uu5 { fun a(receiver: Icons.Outlined): ImageVector = receiver.Warning }
