package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/** One drawer entry: it opens [route], or runs [onClick], or (isLogout) ends the session. */
data class SidebarItem(
    val label: String,
    val icon: ImageVector,
    val route: String? = null,
    val onClick: (() -> Unit)? = null,
    val isLogout: Boolean = false
)
