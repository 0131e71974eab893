package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionUI
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.WithdrawHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The day's withdrawal requests with their statuses; rows keyed by id, drawn by the screen's item closures. */
@Composable
fun WithdrawHistoryScreen(navController: NavController, viewModel: WithdrawHistoryViewModel = viewModel()) {
    val list = viewModel.filteredTransactions.value
    val day = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(viewModel.selectedDate.value)
    HistoryFrame("Withdraw History", day, navController, ComposableSingletonsWithdrawHistoryScreen.`lambda$896165622`) {
        HistoryList(
            viewModel.isLoading.value, list.size, "No withdrawals found",
            WithdrawHistoryRows(list, SaraGold),
            WithdrawHistoryKeyAt({ it.id }, list),
            WithdrawHistoryContentTypeAt(
                WithdrawHistoryNullContentType, list),
        )
    }
}

/** Compiled-form entry (item, accent, composer, changed), as the item closure calls it. */
fun WithdrawHistoryCard(item: WithdrawTransactionUI, themeAccent: Color, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { HistoryRow("Withdraw", item.displayDate, "\u20B9${item.amount}", item.status, themeAccent) } as (Composer, Int) -> Unit)(composer, changed)
}
