/*
 * Loads the signed-in user's withdrawal history from the API into Compose state and exposes only
 * the entries of one chosen day. fetchHistory runs on creation and converts each server record
 * through parseTransaction. It stores the full list in allTransactions, then reapplies
 * filterListByDate with selectedDate so filteredTransactions follows the last chosen day.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionDto
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionUI
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WithdrawHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application.applicationContext)

    var allTransactions = mutableStateOf<List<WithdrawTransactionUI>>(emptyList())
    var filteredTransactions = mutableStateOf<List<WithdrawTransactionUI>>(emptyList())

    var isLoading = mutableStateOf(true)
    /**
     * Defaults to now, so the first load shows only today's withdrawals.
     */
    var selectedDate = mutableStateOf(Date())

    var userBalance = mutableStateOf("0")

    init {
        fetchHistory()
    }

    private fun parseTransaction(dto: WithdrawTransactionDto): WithdrawTransactionUI {
        // Locale.ENGLISH keeps the AM/PM marker and month names parseable whatever the device
        // language is.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH)
        val uiTimeFormat = SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.ENGLISH)
        val filterDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        var dateObj = Date()
        try {
            // If both fields are null, the empty string fails to parse, so the entry takes the
            // current moment like any malformed timestamp.
            val timeStr = dto.time ?: dto.date ?: ""
            dateObj = inputFormat.parse(timeStr) ?: Date()
        } catch (e: Exception) {
            // Keep the current date if parsing fails
        }

        // Map the server status to a display string
        val mappedStatus = when(dto.status.lowercase()) {
            "success", "completed", "approved" -> "Completed"
            "rejected", "fail" -> "Rejected"
            else -> "Pending"
        }

        // filterDate keeps only the day as yyyy-MM-dd, the key that both sorting and filtering
        // compare.
        return WithdrawTransactionUI(
            id = dto.id,
            amount = dto.amount,
            status = mappedStatus,
            displayDate = uiTimeFormat.format(dateObj),
            filterDate = filterDateFormat.format(dateObj)
        )
    }

    fun fetchHistory() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                val token = sessionManager.getToken()
                val mobile = sessionManager.getUserName()
                // Without a session nothing is requested and the lists keep their previous values,
                // while finally still clears isLoading.
                if (token == null || mobile == null) return@launch

                val response = RetrofitClient.api.getWithdrawHistory(mobile, "Bearer $token")

                if (response.isSuccessful && response.body() != null) {
                    val uiList = response.body()!!.transactions.map { parseTransaction(it) }
                    // yyyy-MM-dd strings sort lexically in calendar order, but entries of the same
                    // day keep the server's order because time is not in the key.
                    allTransactions.value = uiList.sortedByDescending { it.filterDate } // Sorted descending
                    // Reapplies the current day so a refresh updates the visible list without
                    // resetting the user's choice.
                    filterListByDate(selectedDate.value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    fun filterListByDate(date: Date) {
        selectedDate.value = date
        val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val targetDateStr = dateSdf.format(date)

        // Filter the loaded list locally by its date
        filteredTransactions.value = allTransactions.value.filter {
            // Comparing formatted days means a withdrawal at any hour of the selected day matches.
            it.filterDate == targetDateStr
        }
    }
}
