/*
 * Supplies the back and language icons of the how-to-play screen as composable lambdas created
 * once, both tinted with the theme's saraText color.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText

/**
 * Composable lambdas shared by the how-to-play screen.
 */
object ComposableSingletonsHowToPlayScreen {
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = saraText)
    }

    /**
     * The "Language" description is read by accessibility services; the icon has no click handling
     * of its own, so any action comes from the slot it is placed in.
     */
    internal val languageIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Language, contentDescription = "Language", tint = saraText)
    }
}
