/*
 * Shows a Starline market's game menu: a top bar with a title and the wallet balance, a divider,
 * then a two-column grid of four game cards. On first entry it asks the view model to start its
 * wallet loop, and it formats the view model's current balance for the bar. Tapping a card
 * navigates to that card's route with the screen's game name appended. The back action pops the
 * navigation stack.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel

private val GamePageBg = Color(0xFFF0F0F0)
private val GamePageDivider = Color(0xFFE8E8E8)

@Composable
fun StarlineBazarScreen(navController: NavController, gameName: String, homeViewModel: HomeViewModel = viewModel()) {
    // Each pair is a display label and a route prefix. The label is also the grid item key, so
    // labels must stay unique.
    val items = listOf(
        "Single Digit" to "SingleDigitGameStarline",
        "Single Pana" to "SinglePanaStarline",
        "Double Pana" to "DoublePanaStarline",
        "Triple Pana" to "TripalPanaStarline"
    )

    // Keyed on Unit, so the loop is started once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        homeViewModel.startWalletLoop()
    }

    // Whole amounts drop their decimals, so 250.0 shows as "250". Others keep two places, so 12.5
    // shows as "12.50". The format uses the default locale.
    val balance = homeViewModel.userBalance.value.toDouble().let {
        if (it % 1.0 == 0.0) it.toInt().toString() else String.format("%.2f", it)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GamePageBg)
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TimeBazarTopBar(
            title = "${gameName.uppercase()} OPEN GAME",
            balance = balance,
            onBack = { navController.popBackStack() }
        )

        HorizontalDivider(thickness = 1.dp, color = GamePageDivider)

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The route takes the outer gameName, not the card label. For example, "Single Pana"
            // opens "SinglePanaStarline/<gameName>".
            items(items, key = { it.first }) { (game, route) ->
                TimeBazarGameCard(
                    gameName = game,
                    onClick = { navController.navigate("$route/$gameName") }
                )
            }
        }
    }
}
