package com.jalneto.madhurbazardgd8sara.ui.components

import unnamed.*
import unnamed.a02

/**
 * The route is passed to safeNavigate when the card is clicked.
 */
data class SaraHubMenuItem(
    val title: String,
    val subtitle: String,
    val icon: a02,
    val route: String
)
