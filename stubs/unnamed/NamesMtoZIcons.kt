// Stands in for the R8-renamed material-icons names M-Z: the Icons style objects and the ImageVector getters each name stands for.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack as MirroredArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Rule
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Update
import androidx.compose.ui.graphics.vector.ImageVector

/** The `Icons` object; every style getter here is `Icons.Default` (= `Icons.Filled`). */
object ThemeIcons {
    val INSTANCE: ThemeIcons get() = this
    val instance: ThemeIcons get() = this
    val a_4: ThemeIcons get() = this

    fun getDefault(): Icons.Filled = Icons.Default
    fun defaultIcons(): Icons.Filled = Icons.Default
    fun defaultSet(): Icons.Filled = Icons.Default
    fun iconSet(): Icons.Filled = Icons.Default
    fun a(): Icons.Filled = Icons.Default

    val Defaults: Icons.Filled get() = Icons.Default

    object ThemeIconSet {
        val icons: Icons.Filled get() = Icons.Default
    }

    object Fingerprint {
        val icons: Icons.Filled get() = Icons.Default
    }
}

/** `Icons.AutoMirrored.Filled`. */
typealias MirroredIconSet = Icons.AutoMirrored.Filled

object MirroredIcons {
    val INSTANCE: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}

/** The style object of the Sara back arrow: `Icons.AutoMirrored.Filled` (inventory: medium confidence). */
object SaraThemeIcons {
    val icons: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}

/** `Icons.AutoMirrored.Filled.ArrowBack` (inventory: likely). */
object SaraBackIconPainter {
    fun painter(icons: Icons.AutoMirrored.Filled): ImageVector = icons.MirroredArrowBack
}

/** `Icons.Filled.ArrowBack` (the non-mirrored one). */
object ThemeBackPainters {
    fun vector(icons: Icons.Filled): ImageVector = icons.ArrowBack
}

object MenuIcon {
    fun getIcon(icons: Icons.Filled): ImageVector = icons.Menu
}

object MenuIconPainter {
    fun painter(icons: Icons.Filled): ImageVector = icons.Menu
}

object NotificationsIconPainter {
    fun painter(icons: Icons.Filled): ImageVector = icons.Notifications
}

object SidebarCloseIconPainter {
    fun painter(icons: Icons.Filled): ImageVector = icons.Close
}

object SendIcon {
    fun vector(icons: Icons.Filled): ImageVector = icons.Send
}

/** `Icons.Filled.DateRange` (inventory: likely). */
object SessionDateIcon {
    fun get(icons: Icons.Filled): ImageVector = icons.DateRange
}

/** Guess (inventory's first candidate): `Icons.Filled.PrivacyTip`. */
object PrivacyIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.PrivacyTip
}

/** Guess: `Icons.Filled.QrCode`. */
object QrIconPainters {
    fun vector(icons: Icons.Filled): ImageVector = icons.QrCode
}

/** Guess: `Icons.Filled.Rule`. */
object RuleIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.Rule
}

/** Guess: `Icons.Filled.SupportAgent`. */
object SupportIcon {
    fun vector(icons: Icons.Filled): ImageVector = icons.SupportAgent
}

/** Guess: `Icons.Filled.SupportAgent`. */
object SupportIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.SupportAgent
}

/** Guess: `Icons.Filled.Notifications`. */
object TintedIconPainters {
    fun vector(icons: Icons.Filled): ImageVector = icons.Notifications
}

/** Guess: `Icons.Filled.ArrowDropDown`. */
object TrailingArrowIcon {
    fun get(icons: Icons.Filled): ImageVector = icons.ArrowDropDown
}

/** Guess: `Icons.Filled.Update`. */
object UpdateIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.Update
}

/** Guess: `Icons.Filled.Info`. */
object VersionIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.Info
}

/** Guess: `Icons.Filled.ArrowUpward`. */
object WithdrawalIcon {
    fun get(icons: Icons.Filled): ImageVector = icons.ArrowUpward
}

/** Guess: `Icons.Filled.AccountBalanceWallet`. */
object WithdrawalIcons {
    fun painter(icons: Icons.Filled): ImageVector = icons.AccountBalanceWallet
}
