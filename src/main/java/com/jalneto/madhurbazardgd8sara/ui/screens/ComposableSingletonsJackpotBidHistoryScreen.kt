/*
 * Provides a single back-arrow icon lambda for the jackpot bid history screen, built once inside
 * the object.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText

/**
 * Composable lambdas shared by the jackpot bid history screen.
 */
object ComposableSingletonsJackpotBidHistoryScreen {
    /**
     * Unlike the other back icons, this one fixes the size at 22 dp instead of Material3's default
     * 24 dp icon size; the tint comes from the theme's saraText color.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(22.dp),
            tint = saraText
        )
    }
}
