/*
 * Holds the fixed composable pieces of the jackpot chart screen: a back icon, the table's header
 * row and a placeholder item for when there is no data. The widths passed to JackpotHeaderCell add
 * up to 100 + 7 × 74 = 618 dp. That is close to the 620 dp width of the empty item, so the
 * placeholder spans about the same width as the header.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText

/**
 * Composable lambdas shared by the jackpot chart screen.
 */
object ComposableSingletonsJackpotChartScreen {
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = saraText)
    }

    // Header row: a date column followed by one column per weekday.
    internal val headerRow: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A1A1A))
                .padding(vertical = 12.dp)
        ) {
            JackpotHeaderCell("DATE", 100.dp)
            // The labels run in a fixed Monday-to-Sunday order, so day data must be laid out in
            // the same order to line up under them.
            for (day in listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")) {
                JackpotHeaderCell(day, 74.dp)
            }
        }
    }

    /**
     * Uses a fixed 620 dp width rather than fillMaxWidth. With 40 dp of padding on every side, the
     * message is centred within the remaining 540 dp.
     */
    internal val emptyChartItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.width(620.dp).padding(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("No chart data available.", color = Color.LightGray)
        }
    }
}
