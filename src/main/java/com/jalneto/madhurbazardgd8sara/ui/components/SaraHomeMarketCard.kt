package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed

/** Text and icon colour of the home screen's light bars. */
val SaraHomeText = SaraText

/** Runs a source-form composable with a compiled-form caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun drive(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** Compiled-form entry of [HomeMarketCard], as the home list's item lambda calls it. */
fun SaraHomeMarketCard(ui: MarketGameUI, onClick: () -> Unit, composer: Composer, changed: Int) =
    drive(composer) { HomeMarketCard(ui, onClick) }

/** One market: name, result string, open/close times and its Running/Closed status. */
@Composable
fun HomeMarketCard(ui: MarketGameUI, onClick: () -> Unit) {
    // A status containing "running" in any letter case shows green. Every other status shows red.
    val running = ui.status.contains("Running", ignoreCase = true)
    // The outer padding lies outside the white background, so it becomes the gap between cards.
    // The click area is the white card only, and the 14 dp is inner padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .background(SaraWhite, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column all the spare width, which keeps the status at the
        // right edge.
        Column(Modifier.weight(1f)) {
            Text(ui.nameCaps, color = SaraHomeText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(ui.result, color = SaraHomeText, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
            // A missing open or close time shows as "--".
            Text("Open ${ui.open ?: "--"}  |  Close ${ui.close ?: "--"}", color = SaraMuted, fontSize = 12.sp)
        }
        Text(ui.status, color = if (running) StatusGreen else StatusRed, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
