package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGoldDark
import com.jalneto.madhurbazardgd8sara.ui.theme.saraText
import com.jalneto.madhurbazardgd8sara.viewmodel.JackpotChartViewModel

/** One label of the chart's header row, [width] wide. */
@Composable
fun JackpotHeaderCell(text: String, width: Dp) {
    Text(text, Modifier.width(width), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 12.sp, textAlign = TextAlign.Center)
}

/** The weekly jodi chart of the jackpot market open at [time], newest week first, with its most frequent jodi. */
@Suppress("UNCHECKED_CAST")
@Composable
fun JackpotChartScreen(navController: NavController, title: String, time: String, vm: JackpotChartViewModel = viewModel()) {
    LaunchedEffect(time) { vm.loadData(time) }
    val loading by vm.loading.collectAsState()
    val weeks by vm.weeklyData.collectAsState()
    val prediction by vm.predictionNumber.collectAsState()
    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(Modifier.fillMaxWidth().background(SaraGold).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsJackpotChartScreen.backIcon)
            Text("$title Chart", color = saraText, fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.weight(1f))
            Text("Lucky: $prediction", color = saraText, fontWeight = FontWeight.Bold)
        }
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            return@Column
        }
        Box(Modifier.fillMaxSize().horizontalScroll(rememberScrollState())) {
            LazyColumn(Modifier.width(620.dp).fillMaxHeight()) {
                item(content = ComposableSingletonsJackpotChartScreen.headerRow)
                if (weeks.isEmpty()) {
                    item(content = ComposableSingletonsJackpotChartScreen.emptyChartItem)
                } else {
                    items(
                        weeks.size,
                        JackpotChartKeyAt({ "${it.startDate}-${it.endDate}" }, weeks) as (Int) -> Any,
                        JackpotChartContentTypeAt(JackpotChartNullContentType, weeks),
                        JackpotChartWeekRows(weeks, SaraGoldDark.value.toLong()) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
        }
    }
}
