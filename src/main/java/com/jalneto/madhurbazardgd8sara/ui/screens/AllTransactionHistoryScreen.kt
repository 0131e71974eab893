package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.AllHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** Every money movement of the day (deposits, withdrawals, admin credits), newest first, with the wallet balance and the balances the view model derives. */
@Composable
fun AllTransactionHistoryScreen(navController: NavController, viewModel: AllHistoryViewModel = viewModel()) {
    val list = viewModel.filteredTransactions.value
    // Locale.ENGLISH keeps the month name in English whatever the device language.
    val day = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(viewModel.selectedDate.value)
    HistoryFrame("All Transactions", day, navController, @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = SaraText) }) {
        // Two decimals, e.g. 1250.5 shows as "Wallet Balance: ₹1250.50".
        Text("Wallet Balance: \u20B9%.2f".format(viewModel.userBalance.value), color = SaraText, fontWeight = FontWeight.Bold, fontSize = 16.sp,
            modifier = Modifier.padding(horizontal = 16.dp))
        // The rows go in as a compiled-form item closure (scope, index, composer, changed), like the other histories' rows.
        HistoryList(viewModel.isLoading.value, list.size, "No transactions found", { _: LazyItemScope, i: Int, composer: Composer, changed: Int ->
            val tx = list[i]
            // The row runs with the list's own composer and changed value, so it composes as part
            // of that item.
            @Suppress("UNCHECKED_CAST")
            (@Composable {
                // Deposits show "+" in green and everything else "-" in red. The last text is the
                // balance before and after, e.g. "₹100.00 → ₹150.00".
                HistoryRow(tx.type, tx.displayDate, "${if (tx.isDeposit) "+" else "-"} \u20B9%.2f".format(tx.amount), tx.status,
                    if (tx.isDeposit) Color(0xFF10B981) else Color(0xFFEF4444), "\u20B9%.2f \u2192 \u20B9%.2f".format(tx.previousBalance, tx.newBalance))
            } as (Composer, Int) -> Unit)(composer, changed)
        })
    }
}
