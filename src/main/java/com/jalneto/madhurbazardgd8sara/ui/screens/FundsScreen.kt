/*
 * Builds the Funds tab as a fixed list of five menu entries and hands them, together with the
 * HomeViewModel, to SaraTabHubScaffold, which does the rendering. Before that, a one-shot effect
 * starts the view model's wallet loop so the scaffold works with wallet state that is already
 * being refreshed. Each entry's route string is passed exactly as written, so the mixed styles
 * here ("add-fund" against "WithdrawFund") must match whatever consumes them, character for
 * character.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Payments
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.components.SaraHubMenuItem
import com.jalneto.madhurbazardgd8sara.viewmodel.HomeViewModel

/**
 * Funds hub: starts the wallet loop and lists the fund-related menu entries
 * in the tab hub scaffold.
 */
@Composable
fun FundsScreen(
    navController: NavController,
    viewModel: HomeViewModel = viewModel()
) {
    // The Unit key runs this once each time the screen enters composition, not on recomposition;
    // leaving and returning starts it again.
    LaunchedEffect(Unit) { viewModel.startWalletLoop() }

    // Not wrapped in remember, so the list is rebuilt on every recomposition; it holds only
    // constants, so each build is identical.
    val items = listOf(
        SaraHubMenuItem(
            title = "Add Fund",
            subtitle = "You can add fund to your wallet",
            icon = Icons.Filled.AccountBalanceWallet,
            route = "add-fund"
        ),
        SaraHubMenuItem(
            title = "Withdraw Fund",
            subtitle = "You can withdraw winnings",
            icon = Icons.Filled.Payments,
            route = "WithdrawFund"
        ),
        SaraHubMenuItem(
            title = "Add Bank Details",
            subtitle = "You can add your bank details for withdrawls",
            icon = Icons.Filled.AccountBalance,
            route = "AddBankDetails"
        ),
        SaraHubMenuItem(
            title = "Fund Deposit History",
            subtitle = "You can see history of your deposit",
            icon = Icons.Filled.AccountBalanceWallet,
            route = "FundDepositHistory"
        ),
        SaraHubMenuItem(
            title = "Fund Withdraw History",
            subtitle = "You can see history of your fund withdrawls",
            icon = Icons.Filled.Payments,
            route = "FundWithdrawHistory"
        )
    )

    // The same view model instance that started the wallet loop is passed on, so the scaffold
    // reads the state that loop updates.
    com.jalneto.madhurbazardgd8sara.ui.components.SaraTabHubScaffold(
        navController = navController,
        title = "Funds",
        menuItems = items,
        homeViewModel = viewModel
    )
}
