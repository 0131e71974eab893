package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusGreen
import com.jalneto.madhurbazardgd8sara.ui.theme.StatusRed
import com.jalneto.madhurbazardgd8sara.viewmodel.GaliDesawarViewModel

/** The Gali Desawar markets with today's jodi; a running one opens its game types, a closed one says so. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GaliDesawarScreen(navController: NavController, viewModel: GaliDesawarViewModel = viewModel()) {
    val markets by viewModel.markets.collectAsState()
    // Today's jodi of each card comes from the results, which arrive after the markets.
    val results by viewModel.declareResults.collectAsState()
    val selectedMarket = remember { mutableStateOf<GaliMarket?>(null) }
    val showClosedDialog = remember { mutableStateOf(false) }
    val singletons = `ComposableSingletons$GaliDesawarScreenKt`
    val itemContent = remember(markets, results) {
        GaliDesawarMarketCards(
            markets, viewModel, navController, selectedMarket, showClosedDialog,
        )
    }
    Column(Modifier.fillMaxSize().background(SaraBg).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            singletons.`lambda$_2013047922`(androidx.compose.runtime.currentComposer, 0)
            Spacer(Modifier.width(8.dp))
            Text("Gali Desawar", color = SaraText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        LazyVerticalGrid(columns = GridCells.Fixed(1), verticalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.padding(top = 12.dp)) {
            items(markets.size) { index -> itemContent(this, index) }
        }
    }
    if (showClosedDialog.value) {
        AlertDialog(
            onDismissRequest = { showClosedDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = { showClosedDialog.value = false },
                    content = singletons.`lambda$_1062853050` as @Composable RowScope.() -> Unit,
                )
            },
            text = { Text("${selectedMarket.value?.game_name} is closed for today.") },
        )
    }
}

/** One market: name, open and result times, today's jodi, its state, and the way to its chart. */
@Composable
fun PremiumGaliCard(market: GaliMarket, jodiDigit: String, onTap: () -> Unit, onShowChart: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onTap),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(market.game_name, color = SaraText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Text("Open: ${market.open_time}", color = SaraMuted, fontSize = 13.sp)
                Text(
                    if (market.is_open) "Running" else "Closed",
                    color = if (market.is_open) StatusGreen else StatusRed,
                    fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(jodiDigit, color = SaraGold, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text("Chart", color = SaraGold, fontWeight = FontWeight.SemiBold, modifier = Modifier.clickable(onClick = onShowChart).padding(4.dp))
            }
        }
    }
}
