/*
 * Builds a wallet history screen's state: it reads the session token and user name, loads the
 * wallet balance, then fetches five transaction lists in parallel. Each record is turned into a
 * TransactionUI with a normalised status and date keys. The lists are merged, sorted newest first,
 * and given balance-before and balance-after values by walking backwards from the current balance.
 * The merged list is then narrowed to the selected day. Changing the date or language only touches
 * the loaded state; only fetchData talks to the network.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.AutoDepositDto
import com.jalneto.madhurbazardgd8sara.data.model.DepositDto
import com.jalneto.madhurbazardgd8sara.data.model.ManualDepositDto
import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawDto
import com.jalneto.madhurbazardgd8sara.data.model.XtreemWithdrawDto
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.utils.parseTransactionDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AllHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val sessionManager = SessionManager(application.applicationContext)

    /**
     * Full merged history, newest first, with balances filled in; filterByDate reads from this
     * list.
     */
    var transactions = mutableStateOf<List<TransactionUI>>(emptyList())

    /**
     * Subset of transactions whose filterDate equals the selected day.
     */
    var filteredTransactions = mutableStateOf<List<TransactionUI>>(emptyList())

    /**
     * Starts true so the screen shows loading before the first fetch, which init starts at once.
     */
    var isLoading = mutableStateOf(true)
    /**
     * Defaults to the current day, so the first fetch shows only today's entries.
     */
    var selectedDate = mutableStateOf(Date())
    var currentLanguage = mutableStateOf("en")

    // Holds the wallet balance
    var userBalance = mutableStateOf(0.0)

    /**
     * Seed for calculateBalances; it keeps its old value (0.0 at first) when the wallet call
     * fails.
     */
    private var currentWalletBalance: Double = 0.0

    init {
        currentLanguage.value = sessionManager.getLanguage()
        fetchData()
    }

    // --- HELPER METHODS ---

    private fun calculateBalances(list: List<TransactionUI>, finalBalance: Double): List<TransactionUI> {
        // Expects the list sorted newest first, or the balances walk backwards through time in the
        // wrong order. Example: final balance 500, newest a Completed deposit of 200 gives after
        // 500 and before 300; an older withdrawal of 100 then gives after 300 and before 400.
        val processed = ArrayList<TransactionUI>()
        var runningBalance = finalBalance

        // Each transaction's balanceBefore becomes the next (older) transaction's balanceAfter.
        // A deposit not yet approved, or rejected or failed, never moved the wallet, so it is
        // not undone; a withdrawal request is taken from the wallet when made, so it stays.
        for (tx in list) { // Iterate Newest -> Oldest
            val after = runningBalance
            var before = 0.0
            // Compares against "Completed", which createItem has already normalised every status
            // to.
            before = if (tx.isDeposit && tx.status != "Completed") {
                after
            } else if (tx.isDeposit) {
                after - tx.amount
            } else {
                // Withdrawals add the amount back for every status, Failed and Pending included.
                after + tx.amount
            }
            processed.add(tx.copy(newBalance = after, previousBalance = before))
            runningBalance = before
        }
        return processed
    }

    // txnId and ref are optional references shown with the transaction
    private fun createItem(
        id: String, amount: Double, status: String?, type: String, dateStr: String?, isDeposit: Boolean,
        txnId: String? = null, ref: String? = null
    ): TransactionUI {
        // Epoch millis from this Date drive the newest-first sort in fetchData.
        val dateObj = parseDate(dateStr)
        // Locale.ENGLISH keeps month names and AM/PM fixed whatever the device language is.
        val uiDateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        // This day key must match the pattern in filterByDate, or no row would ever match the
        // selected date.
        val filterFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A null status is treated as Pending before normalising.
        var finalStatus: String? = status ?: "Pending"

        // Status Logic
        if (isDeposit) {
            val sLower = finalStatus?.lowercase()
            finalStatus = when {
                // Matching is case-insensitive because the value is lowercased; any value not
                // listed ends as Pending.
                sLower in listOf("success", "completed", "accepted") -> "Completed"
                sLower in listOf("rejected", "failed") -> "Failed"
                else -> "Pending"
            }
        } else {
            val sLower = finalStatus?.lowercase()
            finalStatus = when {
                // For withdrawals only "rejected" maps to Failed; "failed" and unknown values fall
                // through to Pending.
                sLower in listOf("approved", "completed") -> "Completed"
                sLower=="rejected" -> "Failed"
                else -> "Pending"
            }
        }

        // Both balances are set to 0.0 here; calculateBalances fills them in after sorting.
        return TransactionUI(id, amount, finalStatus, type, dateObj.time, uiDateFormat.format(dateObj), filterFormat.format(dateObj), txnId, ref, 0.0, 0.0, isDeposit)
    }

    private fun parseDate(dateStr: String?): Date = parseTransactionDate(dateStr)

    private fun transformAuto(d: AutoDepositDto): TransactionUI {
        // An amount that is missing or not numeric becomes 0.0 here and in the other transform
        // methods, so the record is kept but does not shift the running balance.
        return createItem(
            id = d.id,
            amount = d.amount?.toDoubleOrNull() ?: 0.0,
            status = d.status,
            type = "Auto Deposit",
            dateStr = d.date,
            isDeposit = true,
            txnId = d.txnId // passing txn id for auto deposit
        )
    }

    private fun transformDeposit(d: DepositDto): TransactionUI {
        // A null isDebit counts as a credit, so only an explicit true makes the entry a debit that
        // lowers the balance.
        val isCredit = d.isDebit != true
        return createItem(
            id = d.id,
            amount = d.amount?.toDoubleOrNull() ?: 0.0,
            status = d.status,
            type = d.displayType ?: if (isCredit) "Credited by Admin" else "Debited by Admin",
            dateStr = d.date,
            isDeposit = isCredit
        )
    }

    private fun transformManual(d: ManualDepositDto): TransactionUI {
        return createItem(
            id = d.id,
            amount = d.amount?.toDoubleOrNull() ?: 0.0,
            status = d.status,
            type = "Manual Deposit",
            dateStr = d.date,
            isDeposit = true,
            txnId = d.transactionId
        )
    }

    private fun transformWithdraw(d: WithdrawDto): TransactionUI {
        // The time field wins over date when both are present.
        return createItem(
            id = d.id,
            amount = d.amount?.toDoubleOrNull() ?: 0.0,
            status = d.status,
            type = d.displayType ?: "Withdraw",
            dateStr = d.time ?: d.date,
            isDeposit = false
        )
    }

    private fun transformXtreem(d: XtreemWithdrawDto): TransactionUI {
        return createItem(
            id = d.id,
            amount = d.amount?.toDoubleOrNull() ?: 0.0,
            status = d.status,
            type = "Xtreem Withdraw",
            dateStr = d.createdAt,
            isDeposit = false,
            txnId = d.transactionId,
            ref = d.bankRefId
        )
    }

    fun fetchData() {
        viewModelScope.launch {
            // coroutineScope makes a failing async call cancel its sibling calls and rethrow into
            // the catch below.
            try { coroutineScope {
                isLoading.value = true
                val token = sessionManager.getToken()
                val userId = sessionManager.getUserName()

                // Without a token or user name nothing is loaded, and finally still clears
                // isLoading.
                if (token != null && userId != null) {
                    val authHeader = "Bearer $token"
                    // Fetch wallet info first
                    val walletRes = com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getUserWallet(userId, token)
                    if (walletRes.isSuccessful && walletRes.body() != null) {
                        // A body without data sets the balance to 0.0.
                        val bal = walletRes.body()!!.data?.walletBalance ?: 0.0
                        // Update both class variable and mutable state
                        currentWalletBalance = bal
                        userBalance.value = bal
                    }

                    // Parallel Fetching
                    val manualDeferred = async { com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getManualDeposits(userId, authHeader) }
                    val depositDeferred = async { com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getDepositTransactions(userId, authHeader) }
                    val withdrawDeferred = async { com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getWithdrawTransactions(userId, authHeader) }
                    val autoDeferred = async { com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getPassAutoDeposits(userId, authHeader) }
                    val xtreemDeferred = async { com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient.api.getXtreemWithdrawals(userId, authHeader) }

                    // Await Results
                    val manualRes = manualDeferred.await()
                    val depositRes = depositDeferred.await()
                    val withdrawRes = withdrawDeferred.await()
                    val autoRes = autoDeferred.await()
                    val xtreemRes = xtreemDeferred.await()

                    // Transform and Combine
                    val allTx = ArrayList<TransactionUI>()

                    // Each source is skipped on its own when its response fails or has no body, so
                    // the rest of the history still shows.
                    if (manualRes.isSuccessful && manualRes.body() != null) manualRes.body()!!.forEach { allTx.add(transformManual(it)) }
                    if (depositRes.isSuccessful && depositRes.body()?.transactions != null) depositRes.body()!!.transactions!!.forEach { allTx.add(transformDeposit(it)) }
                    if (withdrawRes.isSuccessful && withdrawRes.body()?.transactions != null) withdrawRes.body()!!.transactions!!.forEach { allTx.add(transformWithdraw(it)) }
                    // Filter Auto Deposits to show only Success
                    if (autoRes.isSuccessful && autoRes.body()?.data != null) autoRes.body()!!.data!!.filter { it.status == "Success" }.forEach { allTx.add(transformAuto(it)) }
                    if (xtreemRes.isSuccessful && xtreemRes.body() != null) xtreemRes.body()!!.forEach { allTx.add(transformXtreem(it)) }

                    // Sort & Calculate Balance
                    val sortedList = allTx.sortedByDescending { it.dateTime }
                    // Uses the balance just fetched, or the previous one if the wallet call
                    // failed.
                    val historyWithBalance = calculateBalances(sortedList, currentWalletBalance)

                    transactions.value = historyWithBalance
                    // Re-applies the current day so the filtered list reflects the new data.
                    filterByDate(selectedDate.value)
                }
            } } catch (e: Exception) {
                // Any failure leaves the earlier lists in place.
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    fun filterByDate(date: Date) {
        selectedDate.value = date
        // Formats with the same pattern and default time zone as createItem, so each entry's day
        // key lines up with the selected day.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val selectedDateStr = format.format(date)
        val filtered = transactions.value.filter { it.filterDate == selectedDateStr }
        filteredTransactions.value = filtered
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        // Saves the choice so the next init reads it back from the session.
        sessionManager.saveLanguage(lang)
    }
}
