package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.components.SaraHubMenuItem
import com.jalneto.madhurbazardgd8sara.ui.components.SaraTabHubScaffold
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import unnamed.*
import unnamed.b41
import unnamed.d3
import unnamed.g1
import unnamed.rz1
import unnamed.um1

@Composable
fun MyBidsHubScreen(navController: NavController, vm: HomeViewModel = viewModel()) {
    // Keyed on Unit, so the wallet loop starts once when this screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) { vm.startWalletLoop() }

    val icons = rz1.b.a

    // Each entry's last value is the route it opens. The two starline entries share one icon, and
    // so do the two jackpot entries.
    val bidsMenu = listOf(
        SaraHubMenuItem("BID HISTORY", "You can view your market bid history", um1.a(icons), "BidHistory"),
        SaraHubMenuItem("Game Results", "You can view your market result history", b41.a(icons), "GameResults"),
        SaraHubMenuItem("King Starline Bid History", "You can view your starline bid history", g1.a(icons), "KingStarlineBidHistory"),
        SaraHubMenuItem("King Starline Result History", "You can view your starline result", g1.a(icons), "KingStarlineResultHistory"),
        SaraHubMenuItem("KING JACKPOT BID HISTORY", "You can view your jackpot bid history", d3.a(icons), "KingJackpotBidHistory"),
        SaraHubMenuItem("KING JACKPOT RESULT HISTORY", "You can view your jackpot result", d3.a(icons), "KingJackpotResultHistory"),
    )

    // "MyBids" is passed alongside the menu list and the same view model whose wallet loop started
    // above.
    SaraTabHubScaffold(navController, "MyBids", bidsMenu, vm)
}
