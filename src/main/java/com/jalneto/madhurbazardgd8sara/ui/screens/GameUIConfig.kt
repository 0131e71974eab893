/*
 * Wraps a single composable lambda used as icon content.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import unnamed.*
import unnamed.UiComposer

data class GameUIConfig(
    val iconContent: @androidx.compose.runtime.Composable () -> Unit
)
