/*
 * Holds one game type's id, name, icon, ordering value and route.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.*
import unnamed.IconPainterHolder

data class GameTypeM(
    val id: String,
    val name: String,
    val icon: IconPainterHolder,
    val order: Int,
    val route: String
)
