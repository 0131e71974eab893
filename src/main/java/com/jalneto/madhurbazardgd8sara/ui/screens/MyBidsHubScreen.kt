/*
 * Builds the My Bids hub from a fixed menu of six entries covering bid and result history for
 * markets, starline and jackpot. Each entry pairs a title, a subtitle, an outlined icon and an
 * identifier string. The menu goes to the shared tab hub scaffold together with the home view
 * model. The screen starts the view model's wallet loop when it enters composition.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.components.SaraHubMenuItem
import com.jalneto.madhurbazardgd8sara.ui.components.SaraTabHubScaffold
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import unnamed.*

@Composable
fun MyBidsHubScreen(navController: NavController, vm: HomeViewModel = viewModel()) {
    // Because the key is Unit, the loop starts once each time the screen enters composition and
    // does not restart on recomposition.
    LaunchedEffect(Unit) { vm.startWalletLoop() }

    val icons = Icons.Outlined

    // This list is rebuilt on every recomposition, and its order is the order handed to the
    // scaffold.
    val bidsMenu = listOf(
        SaraHubMenuItem("BID HISTORY", "You can view your market bid history", icons.Gavel, "BidHistory"),
        SaraHubMenuItem("Game Results", "You can view your market result history", icons.EmojiEvents, "GameResults"),
        SaraHubMenuItem("King Starline Bid History", "You can view your starline bid history", icons.AccountBalance, "KingStarlineBidHistory"),
        SaraHubMenuItem("King Starline Result History", "You can view your starline result", icons.AccountBalance, "KingStarlineResultHistory"),
        SaraHubMenuItem("KING JACKPOT BID HISTORY", "You can view your jackpot bid history", icons.AccountBox, "KingJackpotBidHistory"),
        SaraHubMenuItem("KING JACKPOT RESULT HISTORY", "You can view your jackpot result", icons.AccountBox, "KingJackpotResultHistory"),
    )

    // "MyBids" is passed along with the menu and the same view model whose wallet loop was started
    // above.
    SaraTabHubScaffold(navController, "MyBids", bidsMenu, vm)
}
