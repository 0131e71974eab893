package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartEntry
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartTab
import com.jalneto.madhurbazardgd8sara.viewmodel.ChartViewModel

/** The markets whose charts can be opened, by tab (main market, starline, jackpot) and search; a card opens its chart route. */
@Composable
fun ChartScreen(navController: NavController, viewModel: ChartViewModel = viewModel()) {
    val tab by viewModel.selectedTab.collectAsState()
    val games by viewModel.filteredGames.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    HistoryFrame("Charts", null, navController, @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (t in ChartTab.entries) {
                val active = t == tab
                Text(t.title, color = if (active) Color.White else SaraText, fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(if (active) SaraGold else Color.White, RoundedCornerShape(16.dp))
                        .clickable { viewModel.onTabSelected(t) }.padding(horizontal = 14.dp, vertical = 6.dp))
            }
        }
        OutlinedTextField(query, viewModel::onSearchQueryChanged, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Search") }, singleLine = true)
        when {
            loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = SaraGold) }
            games.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(error ?: "No charts found", color = SaraMuted) }
            else -> LazyVerticalGrid(GridCells.Fixed(2), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                @Suppress("UNCHECKED_CAST")
                items(
                    games.size,
                    ChartKeyAt({ (it as ChartEntry).route }, games),
                    ChartSpanAt({ _, _ -> GridItemSpan(1) }, games),
                    ChartContentTypeAt(
                        ChartNullContentType, games),
                    ChartCards(games, navController)
                        as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
        }
    }
}

/** Compiled-form entry (market name, click, composer, changed), as the grid's item closure calls it. */
fun ChartCard(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            Text(label, color = SaraText, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp, horizontal = 8.dp))
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
