package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.viewmodel.GaliDesawarViewModel

/** A Gali Desawar market's declared results, newest first: date, left, right and jodi digits. */
@Composable
fun GaliChartScreen(gameName: String, viewModel: GaliDesawarViewModel = viewModel()) {
    val results by viewModel.declareResults.collectAsState()
    // Names match after trimming and ignoring case. Sorting is by string, preferring resultDate
    // over date, so newest-first holds only for year-first date text. Rows with both fields null
    // end up last.
    val rows = results.filter { it.gameName.trim().equals(gameName.trim(), ignoreCase = true) }
        .sortedByDescending { it.resultDate ?: it.date }
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Text("$gameName Chart", color = SaraGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            listOf("Date", "Left", "Right", "Jodi").forEach { Text(it, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f)) }
        }
        HorizontalDivider()
        // The column headers stay visible above the empty message.
        if (rows.isEmpty()) Text("No chart data available.", color = Color.DarkGray, modifier = Modifier.padding(top = 16.dp))
        LazyColumn {
            items(rows) { result ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // The first 10 characters keep the date part of a longer timestamp; a row with
                    // no date shows blank.
                    Text((result.resultDate ?: result.date ?: "").take(10), modifier = Modifier.weight(1f))
                    // A missing digit is shown as "-", not left empty.
                    Text(result.leftDigit ?: "-", modifier = Modifier.weight(1f))
                    Text(result.rightDigit ?: "-", modifier = Modifier.weight(1f))
                    Text(result.jodiDigit ?: "-", color = SaraGold, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
