package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.*

/**
 * The route is passed to safeNavigate when the card is clicked.
 */
data class SaraHubMenuItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val route: String
)
