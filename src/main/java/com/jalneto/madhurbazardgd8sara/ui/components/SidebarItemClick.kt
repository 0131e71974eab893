package com.jalneto.madhurbazardgd8sara.ui.components

import android.content.Context
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.CoroutineScope

internal class SidebarItemClick(
    private val item: SidebarItem,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val onClose: () -> Unit,
    private val navController: NavController,
    private val scope: CoroutineScope
) : () -> Unit {
    /**
     * Order matters: logout wins over any onClick, and onClick wins over route, so an entry with
     * both runs only its onClick.
     */
    override fun invoke() {
        when {
            item.isLogout -> handleLogout(sessionManager, context, onClose, navController)
            item.onClick != null -> item.onClick.invoke()
            item.route != null -> navigate(scope, onClose, navController, item.route)
        }
    }
}
