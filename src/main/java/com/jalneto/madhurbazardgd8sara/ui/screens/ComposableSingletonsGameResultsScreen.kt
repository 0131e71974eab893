/*
 * Holds two fixed composable lambdas for the game results screen: a back-arrow icon and a list
 * item shown when the result list is empty. Both are vals of an object, so each is created once
 * and every caller receives the same lambda instance. The empty item has a LazyItemScope receiver,
 * so it is meant to be placed as an item inside a lazy list.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText

/**
 * Composable lambdas shared by the game results screen.
 */
object ComposableSingletonsGameResultsScreen {
    /**
     * Tinted with the theme's saraText color; the "Back" description is what accessibility
     * services announce for it.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = saraText)
    }

    // List item shown when there are no results to display.
    internal val emptyHistoryItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // The outer 200 dp box centres this column vertically, and the column centres the icon
            // and text horizontally.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The null contentDescription keeps accessibility services from announcing this
                // icon, so the text below carries the message; half-alpha white dims the 64 dp
                // icon.
                Icon(
                    Icons.Default.History,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = Color.White.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    "No winning history found",
                    color = Color.LightGray,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
