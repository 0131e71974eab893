/*
 * Builds the app's side navigation drawer: a header with the brand logo, close button, user name
 * and phone, followed by one row per menu entry. SidebarContent assembles the entry list, trims it
 * to a basic set when showAll is false, and hands the rows to SidebarItemRows together with the
 * session, context, drawer-close callback, nav controller and coroutine scope. navigate closes the
 * drawer and then moves to a route. handleLogout clears the session and resets the back stack to
 * the phone verification screen. shareApp opens a plain-text share chooser.
 */
package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PowerSettingsNew
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SmartDisplay
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.navigation.safeNavigate
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.*

internal val SidebarText = Color(0xFF333333)
/**
 * Tint for the header's person icon; it holds the same gray as SidebarText but is a separate
 * value.
 */
internal val SidebarIcon = Color(0xFF333333)

/**
 * Draws the drawer from the given user data; everything shown is computed again on each
 * recomposition except the remembered SessionManager.
 */
@Composable
fun SidebarContent(
    userName: String,
    phoneNumber: String,
    showAll: Boolean,
    subtitle: String = "",
    caption: String = "",
    onClose: () -> Unit,
    navController: NavController
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember has no keys, so one SessionManager is kept for the life of this composable even if
    // the context changes.
    val sessionManager = remember { SessionManager(context) }
    // A blank or whitespace-only name such as "  " shows as "Player".
    val displayName = userName.ifBlank { "Player" }
    // Every "+91" and every space is removed, so "+91 12345 67890" becomes "1234567890", and an
    // empty result shows as a dash.
    val displayPhone = phoneNumber.replace("+91", "").replace(" ", "").trim().ifBlank { "—" }
    // The MPIN entry goes to LoginMpin when a non-blank MPIN is stored and to Mpin otherwise, so
    // the route follows the stored value at each recomposition.
    val mpinRoute = if (!sessionManager.getMpin().isNullOrBlank()) "LoginMpin" else "Mpin"

    // List order is display order. Entries with a third string argument carry a route, Submit Idea
    // and Share carry their own click actions, and LOGOUT is marked only by isLogout. Videos and
    // Notice Board/Rules both point at HowToPlay.
    val sidebarItems = listOf(
        SidebarItem("Home", Icons.Outlined.Home, "Home"),
        SidebarItem("My Bids", Icons.Outlined.Gavel, "MyBids"),
        SidebarItem("MPIN", Icons.Outlined.Lock, mpinRoute),
        SidebarItem("Passbook", Icons.Outlined.Receipt, "Passbook"),
        SidebarItem("Chats", Icons.AutoMirrored.Outlined.Chat, "Chat"),
        SidebarItem("Funds", Icons.Outlined.AccountBalance, "Funds"),
        SidebarItem("Notification", Icons.Outlined.Notifications, "Notifications"),
        SidebarItem("Videos", Icons.Outlined.SmartDisplay, "HowToPlay"),
        SidebarItem("Notice Board/Rules", Icons.Outlined.Warning, "HowToPlay"),
        SidebarItem("Game Rates", Icons.Outlined.SportsEsports, "GameRates"),
        SidebarItem("Charts", Icons.Outlined.BarChart, "Chart"),
        SidebarItem(
            label = "Submit Idea",
            icon = Icons.Outlined.Lightbulb,
            onClick = {
                Toast.makeText(context, "Submit your idea via Support chat", Toast.LENGTH_SHORT).show()
                navigate(scope, onClose, navController, "Chat")
            }
        ),
        SidebarItem("Settings", Icons.Outlined.Settings, "Settings"),
        SidebarItem(
            label = "Share Application",
            icon = Icons.Outlined.Share,
            onClick = {
                onClose()
                shareApp(context)
            }
        ),
        SidebarItem("LOGOUT", Icons.Outlined.PowerSettingsNew, isLogout = true)
    )

    // Without full access only the basic entries are shown
    val visibleItems = if (showAll) sidebarItems else {
        // Matching is by label text, so renaming Home, Chats or LOGOUT above would drop that entry
        // from the restricted view; with showAll false at most these three rows appear.
        sidebarItems.filter { item -> item.label in listOf("Home", "Chats", "LOGOUT") }
    }

    // Fixed 300dp width with square corners and a white container.
    ModalDrawerSheet(
        modifier = Modifier.width(300.dp),
        drawerShape = RectangleShape,
        drawerContainerColor = Color.White
    ) {
        // The 24dp bottom padding keeps the last row clear of the screen edge when scrolled to the
        // end.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 24.dp)
        ) {
            // The header is the first lazy item, so it scrolls away with the list rather than
            // staying pinned.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(start = 20.dp, top = 20.dp, end = 8.dp, bottom = 16.dp)
                ) {
                    // Aligned to the top end of the Box; the Column's 36dp end padding keeps the
                    // logo and user text from running under this button.
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close"
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp, end = 36.dp)
                    ) {
                        // Brand logo at 40dp with 24sp text, above the user details.
                        Sara777BrandLogo(logoSize = 40.dp, textSize = 24.sp)
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Person,
                                contentDescription = "User",
                                modifier = Modifier.size(42.dp),
                                tint = SidebarIcon
                            )
                            Spacer(modifier = Modifier.width(14.dp))
                            Column {
                                Text(
                                    text = displayName,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    color = SidebarText
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = displayPhone,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = SidebarText
                                )
                            }
                        }
                    }
                }
                // Separates the header from the entry rows and scrolls with the header item.
                HorizontalDivider(color = Color(0xFFEEEEEE), thickness = 1.dp)
            }

            // One row per visible entry, no keys
            items(
                visibleItems.size,
                null,
                SidebarContentTypeAt(
                    SidebarNullContentType,
                    visibleItems
                ),
                SidebarItemRows(
                    visibleItems,
                    sessionManager,
                    context,
                    onClose,
                    navController,
                    scope
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}

/**
 * Order matters: the session is cleared before navigating, so the destination screen sees a
 * logged-out state, and the drawer is closed before the screen changes.
 */
internal fun handleLogout(
    sessionManager: SessionManager,
    context: Context,
    onClose: () -> Unit,
    navController: NavController
) {
    // Runs first so nothing later in this method can leave the stored session in place.
    sessionManager.logout()
    Toast.makeText(context, "Logged Out", Toast.LENGTH_SHORT).show()
    onClose()
    // Clear the whole back stack so the user cannot return after logging out
    navController.safeNavigate("phone_number_verify") {
        popUpTo(0) {
            // inclusive removes the matched destination as well, so the verification screen
            // becomes the only entry on the back stack.
            inclusive = true
        }
    }
}

/**
 * The launch defers the work until after the click handler returns; onClose runs before
 * safeNavigate inside the same coroutine, and if the scope is already cancelled neither runs.
 */
internal fun navigate(
    scope: CoroutineScope,
    onClose: () -> Unit,
    navController: NavController,
    route: String
) {
    scope.launch {
        onClose()
        navController.safeNavigate(route)
    }
}

/**
 * Builds an ACTION_SEND intent with a fixed message and starts it from the given context.
 */
private fun shareApp(context: Context) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "Download Play Hub App Now!")
        type = "text/plain"
    }
    // A null chooser title leaves the title to the system, and wrapping in a chooser makes the
    // user pick a target every time.
    context.startActivity(Intent.createChooser(shareIntent, null))
}
