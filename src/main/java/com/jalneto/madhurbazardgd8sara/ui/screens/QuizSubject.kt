package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.*

/**
 * One subject entry; the icon is stored as given and color is a Compose Color value.
 */
data class QuizSubject(
    val id: Int,
    val title: String,
    val icon: ImageVector,
    val color: Color
)
