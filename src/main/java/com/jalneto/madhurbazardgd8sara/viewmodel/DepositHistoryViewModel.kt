/*
 * Gathers a user's deposit records from three network endpoints at once, normalises them into one
 * list of DepositTransactionItem, and exposes that list plus a per-day subset as Compose state.
 * loadData fetches and parses the three sources and sorts the results newest first. It then calls
 * filterByDate, which keeps only the items whose date stamp matches selectedDate. onDateSelected
 * changes the day and re-filters the already loaded list without fetching again. isLoading is true
 * only while a load is running.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.AutoDepositResponse
import com.jalneto.madhurbazardgd8sara.data.model.DepositHistoryResponse
import com.jalneto.madhurbazardgd8sara.data.model.DepositTransactionItem
import com.jalneto.madhurbazardgd8sara.data.model.ManualDepositDto
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DepositHistoryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Supplies the user name and token that loadData sends with every request.
     */
    private val session = SessionManager(application)

    /**
     * Holds every parsed item, newest first, and is replaced as a whole on each successful load.
     */
    var allTransactions = mutableStateOf<List<DepositTransactionItem>>(emptyList())
    /**
     * Holds the subset of allTransactions whose date stamp equals the selected day.
     */
    var filteredTransactions = mutableStateOf<List<DepositTransactionItem>>(emptyList())
    var isLoading = mutableStateOf(false)
    var selectedDate = mutableStateOf(Calendar.getInstance())

    private val displayFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
    /**
     * Produces the day stamps stored on items and the one built from selectedDate, so matching
     * depends on both using this same pattern.
     */
    private val filterFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    // ── Date Parser ────────────────────────────────────────────────────
    private fun parseDateString(dateStr: String): Pair<Date, String> {
        // The patterns are tried longest first because parse reads from the start and ignores
        // trailing text. A date-only pattern placed earlier would accept a timestamped string and
        // drop its time. The AM/PM pattern fails on strings without a marker, so those fall
        // through to the 24-hour patterns.
        val formats = listOf(
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        )
        for (format in formats) {
            try {
                val date = format.parse(dateStr)
                if (date != null) {
                    return Pair(date, filterFormat.format(date))
                }
            } catch (_: Exception) {}
        }
        // A string that no pattern accepts is dated to the current moment, so that item is filed
        // under today.
        val now = Date()
        return Pair(now, filterFormat.format(now))
    }

    // ── Parse & Unify a Single Item ────────────────────────────────────
    private fun parseItem(
        amount: String?, status: String?, dateStr: String?,
        type: String, id: String
    ): DepositTransactionItem? {
        // A record missing its amount, status or date is dropped rather than shown partly empty.
        if (amount == null || status == null || dateStr == null) return null
        val (date, dateStamp) = parseDateString(dateStr)
        val unifiedStatus = unifyStatus(status)
        return DepositTransactionItem(
            id = id,
            type = type,
            amount = amount,
            status = unifiedStatus,
            date = dateStamp,
            dateTime = date.time,
            displayTime = displayFormat.format(date)
        )
    }

    /**
     * Folds any backend wording into three labels by substring match. Success words are checked
     * first, so "Payment Rejected" becomes "Failed". Any unmatched text, such as "processing",
     * becomes "Pending".
     */
    private fun unifyStatus(status: String): String {
        val lower = status.lowercase(Locale.ROOT)
        return when {
            lower.contains("success") || lower.contains("completed") || lower.contains("accepted") -> "Completed"
            lower.contains("failed") || lower.contains("rejected") || lower.contains("canceled") -> "Failed"
            else -> "Pending"
        }
    }

    // ── Filter by Date ─────────────────────────────────────────────────
    private fun filterByDate() {
        // Turns the selected Calendar into the same yyyy-MM-dd stamp that parseItem stores on each
        // item.
        val filterDateStr = filterFormat.format(selectedDate.value.time)
        filteredTransactions.value = allTransactions.value.filter { it.date == filterDateStr }
    }

    // ── Load All Deposit Data (3 APIs in Parallel) ─────────────────────
    fun loadData() {
        viewModelScope.launch {
            isLoading.value = true
            val allList = mutableListOf<DepositTransactionItem>()

            try {
                // Returning here still runs the finally block, so isLoading is reset even without
                // a stored user name.
                val userName = session.getUserName() ?: return@launch
                val authToken = "Bearer ${session.getToken()}"

                // Launch all 3 APIs in parallel
                val depositDeferred = async {
                    // Each call catches its own exception and yields null, so one failing endpoint
                    // does not discard the other two.
                    try { RetrofitClient.api.getDepositHistory(userName, authToken) } catch (e: Exception) { null }
                }
                val manualDeferred = async {
                    try { RetrofitClient.api.getManualDeposits(userName, authToken) } catch (e: Exception) { null }
                }
                val autoDeferred = async {
                    try { RetrofitClient.api.getAutoDeposits(userName, authToken) } catch (e: Exception) { null }
                }

                // Await all results
                val results = awaitAll(depositDeferred, manualDeferred, autoDeferred)
                // awaitAll returns a list of a common supertype, so each slot is cast back to its
                // response type; a null result stays null.
                val depositRes = results[0] as? Response<DepositHistoryResponse>
                val manualRes = results[1] as? Response<List<ManualDepositDto>>
                val autoRes = results[2] as? Response<AutoDepositResponse>

                // Parse deposit transactions: only the credits; the debits (bids, admin debits) share the list
                depositRes?.body()?.transactions?.filter { it.isDebit != true }?.forEachIndexed { i, tx ->
                    parseItem(tx.amount, tx.status, tx.date, "Deposit", "dep-$i")
                        ?.let { allList.add(it) }
                }

                // Parse manual deposits
                manualRes?.body()?.forEachIndexed { i, md ->
                    parseItem(md.amount, md.status, md.date, "Manual Deposit", "man-$i")
                        ?.let { allList.add(it) }
                }

                // Parse auto deposits (only Success)
                autoRes?.body()?.data
                    ?.filter { it.status == "Success" }
                    ?.forEachIndexed { i, ad ->
                        parseItem(ad.amount, ad.status, ad.date, "Auto Deposit", "auto-$i")
                            ?.let { allList.add(it) }
                    }

                // Sort by date descending
                allList.sortByDescending { it.dateTime }
                // The list is assigned only after sorting, so observers never see a half-built
                // list.
                allTransactions.value = allList
                // Re-filtering here keeps the per-day view in step with the newly loaded data.
                filterByDate()

            } catch (e: Exception) {
                // On an unexpected failure, both lists keep their previous contents.
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Only re-filters data already in memory, so the result depends on a prior loadData.
     */
    fun onDateSelected(cal: Calendar) {
        selectedDate.value = cal
        filterByDate()
    }
}
