// Stands in for the R8-renamed material-icons names A-L: the icon sets and the icon getters (best candidates where the inventory is unsure).
@file:Suppress("DEPRECATION", "unused")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** The `Icons` object: `Icons.Default` and `Icons.Filled`. */
object IconSets {
    val INSTANCE: IconSets get() = this
    val Companion: IconSets get() = this
    val FilledStyle: Icons.Filled get() = Icons.Filled
    fun getDefault(): Icons.Filled = Icons.Default
    fun defaultStyle(): Icons.Filled = Icons.Default
}

/** The icon set `Icons.AutoMirrored.Filled`. */
object ArrowBackSource {
    val INSTANCE: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}

/** The icon set `Icons.AutoMirrored.Filled`, reached as `.back`. */
object ArrowIcons {
    val back: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}

/** `Icons.AutoMirrored.Filled.ArrowBack`. */
object ArrowBackPainters {
    fun vector(set: Icons.AutoMirrored.Filled): ImageVector = set.ArrowBack
}

/** `Icons.AutoMirrored.Filled.ArrowBack`. */
object BackArrowIcon {
    fun getIcon(set: Icons.AutoMirrored.Filled): ImageVector = set.ArrowBack
}

/** `Icons.AutoMirrored.Filled.ArrowBack`. */
object BackIcon {
    fun vector(set: Icons.AutoMirrored.Filled): ImageVector = set.ArrowBack
}

/** `Icons.AutoMirrored.Filled.ArrowBack`. */
object IconPainters {
    fun painter(set: Icons.AutoMirrored.Filled): ImageVector = set.ArrowBack
}

/** `Icons.Default.ArrowBack` (the non-mirrored arrow). */
object BackIconPainter {
    fun painter(set: Icons.Filled): ImageVector = set.ArrowBack
}

/** A drawer item's icon; best candidate `Icons.Default.ExitToApp`. */
object BackToAppIcon {
    fun getIcon(set: Icons.Filled): ImageVector = set.ExitToApp
}

/** The "Daily Brain Challenge" icon; best candidate `Icons.Default.Psychology`. */
object BrainIconPainter {
    fun painter(set: Icons.Filled): ImageVector = set.Psychology
}

/** The "Clear Cache" icon; best candidate `Icons.Default.Delete`. */
object CacheIcons {
    fun painter(set: Icons.Filled): ImageVector = set.Delete
}

/** The "Selected Date" badge; best candidate `Icons.Default.DateRange`. */
object CalendarIcon {
    fun get(set: Icons.Filled): ImageVector = set.DateRange
}

/** The "Content Coming Soon" icon; best candidate `Icons.Default.Build`. */
object ComingSoonIcons {
    fun painter(set: Icons.Filled): ImageVector = set.Build
}

/** The deposit row icon; best candidate `Icons.Default.ArrowDownward`. */
object DepositIcon {
    fun get(set: Icons.Filled): ImageVector = set.ArrowDownward
}

/** The empty bid-history icon; best candidate `Icons.Default.History`. */
object EmptyHistoryIcon {
    fun get(set: Icons.Filled): ImageVector = set.History
}

/** The empty passbook icon; best candidate `Icons.Default.ReceiptLong`. */
object EmptyStateIcon {
    fun get(set: Icons.Filled): ImageVector = set.ReceiptLong
}

/** The "Exit" action; best candidate `Icons.Default.Close`. */
object ExitIcon {
    fun getIcon(set: Icons.Filled): ImageVector = set.Close
}

/** The "Fair Play" note icon; best candidate `Icons.Default.Gavel`. */
object FairPlayIcons {
    fun painter(set: Icons.Filled): ImageVector = set.Gavel
}

/** `Icons.Default.Fingerprint`. */
object FingerprintIcons {
    fun painter(set: Icons.Filled): ImageVector = set.Fingerprint
}

/** `Icons.Default.History`. */
object HistoryIcon {
    fun vector(set: Icons.Filled): ImageVector = set.History
}

/** `Icons.Default.Home`. */
object IconCatalogHome {
    fun getIcon(set: Icons.Filled): ImageVector = set.Home
}

/** The withdrawal-hours notice icon; best candidate `Icons.Default.Info`. */
object IconVectorHelper {
    fun a(set: Icons.Filled): ImageVector = set.Info
}

/** The "Available Balance" icon; best candidate `Icons.Default.AccountBalanceWallet`. */
object IconVectorHelper2 {
    fun a(set: Icons.Filled): ImageVector = set.AccountBalanceWallet
}

/** The "Submit Request" icon; best candidate `Icons.Default.Send`. */
object IconVectorHelper3 {
    fun a(set: Icons.Filled): ImageVector = set.Send
}

/** `Icons.Default.Language`. */
object LanguagePainters {
    fun vector(set: Icons.Filled): ImageVector = set.Language
}

/** A notification row's small icon; best candidate `Icons.Default.Notifications`. */
object LargeIconPainters {
    fun vector(set: Icons.Filled): ImageVector = set.Notifications
}

/** `Icons.Default.Leaderboard`. */
object LeaderboardIcon {
    fun getIcon(set: Icons.Filled): ImageVector = set.Leaderboard
}

/** The "Logout" drawer item; best candidate `Icons.Default.Logout`. */
object LogoutIcon {
    fun getIcon(set: Icons.Filled): ImageVector = set.Logout
}
