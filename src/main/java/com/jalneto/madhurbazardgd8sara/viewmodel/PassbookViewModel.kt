/*
 * Loads a user's wallet balance and five transaction feeds, merges them into one newest-first
 * passbook with running balances, and exposes it as Compose state filtered to a single day.
 * fetchData reads the token and username from SessionManager and fetches the wallet balance first.
 * It then runs the five list calls at once and maps each DTO through a transformer and createItem
 * into TransactionUI. It sorts the result by time and runs calculateBalances backwards from the
 * balance. selectedDate is shared between fetchData and filterByDate, so a reload keeps showing
 * whichever day was last chosen.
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
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.utils.parseTransactionDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PassbookViewModel(application: Application) : AndroidViewModel(application) {

    private val sessionManager = SessionManager(application.applicationContext)

    /**
     * transactions holds every merged item with balances filled in; filteredTransactions is always
     * derived from it by filterByDate and is never set on its own.
     */
    var transactions = mutableStateOf<List<TransactionUI>>(emptyList())
    var filteredTransactions = mutableStateOf<List<TransactionUI>>(emptyList())
    /**
     * Starts true so the screen shows loading during the fetch that init starts.
     */
    var isLoading = mutableStateOf(true)
    var selectedDate = mutableStateOf(Date())
    var currentLanguage = mutableStateOf("en")
    var userBalance = mutableStateOf(0.0)
    /**
     * Keeps the balance from the last successful wallet response; if that call fails, the balance
     * calculation starts from this older value, or 0.0 on first load.
     */
    private var currentWalletBalance: Double = 0.0

    init {
        currentLanguage.value = sessionManager.getLanguage()
        fetchData()
    }

    // --- BALANCE LOGIC ---
    // Walks the newest-first list backwards in time, deriving each item's balance before and after it.
    private fun calculateBalances(sortedList: List<TransactionUI>, finalCurrentBalance: Double): List<TransactionUI> {
        val updatedList = mutableListOf<TransactionUI>()
        var runningSuffixBalance = finalCurrentBalance
        for (item in sortedList) {
            val balanceBefore = runningSuffixBalance
            // A deposit not yet approved, or rejected or failed, never moved the wallet, so it is not undone.
            val balanceAfter = if (item.isDeposit && item.status != "Completed") {
                runningSuffixBalance
            } else if (item.isDeposit) {
                runningSuffixBalance - item.amount
            } else {
                runningSuffixBalance + item.amount
            }
            // Because the walk runs backwards in time, balanceBefore is the wallet after the item
            // happened. Example: wallet 500, newest item a completed deposit of 100 gives
            // newBalance 500 and previousBalance 400. A withdrawal of 50 next gives newBalance 400
            // and previousBalance 450. Non-deposit items are added back whatever their status.
            updatedList.add(item.copy(newBalance = balanceBefore, previousBalance = balanceAfter))
            runningSuffixBalance = balanceAfter
        }
        return updatedList
    }

    // --- MAPPING HELPER ---
    private fun createItem(
        id: String, amount: Double, status: String?, type: String,
        dateStr: String?, isDeposit: Boolean, tId: String? = null,
        ref: String? = null
    ): TransactionUI {
        // Both formats are built per call because SimpleDateFormat is not thread-safe and this
        // runs for every item.
        val parsedDate = parseDate(dateStr)
        val displayFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        val filterFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // A missing status is treated as Pending and then goes through the same mapping.
        val effectiveStatus = status ?: "Pending"

        // Calculate Status for Display
        val localeStatus = when {
            isDeposit -> {
                // Deposit Logic: Success/Accepted -> Completed | Rejected/Failed -> Failed | Others -> Pending
                when (effectiveStatus.lowercase()) {
                    "success", "completed", "accepted" -> "Completed"
                    "rejected", "failed" -> "Failed"
                    else -> "Pending"
                }
            }
            else -> {
                // Withdraw Logic: Approved/Completed -> Completed | Rejected -> Failed | Others -> Pending
                when (effectiveStatus.lowercase()) {
                    "approved", "completed" -> "Completed"
                    "rejected" -> "Failed"
                    else -> "Pending"
                }
            }
        }

        // Both balances start at 0.0 and are filled in only by calculateBalances after sorting.
        return TransactionUI(
            key = id,
            amount = amount,
            status = localeStatus, // Uses calculated status
            type = type,
            dateTime = parsedDate.time,
            displayDate = displayFormat.format(parsedDate),
            filterDate = filterFormat.format(parsedDate),
            transactionId = tId,
            bankRefId = ref,
            previousBalance = 0.0, newBalance = 0.0,
            isDeposit = isDeposit
        )
    }

    private fun parseDate(dateStr: String?): Date = parseTransactionDate(dateStr)

    // --- TRANSFORMERS ---
    private fun transformAuto(d: AutoDepositDto): TransactionUI {
        val amt = d.amount?.toDoubleOrNull() ?: 0.0
        // fetchData passes only items whose status is exactly "Success", so these always map to
        // Completed.
        return createItem(d.id, amt, d.status, "Auto Deposit", d.date, true, d.txnId)
    }

    private fun transformDeposit(d: DepositDto): TransactionUI {
        val amt = d.amount?.toDoubleOrNull() ?: 0.0
        // A null or false isDebit counts as a credit; only an explicit true makes it a debit,
        // which calculateBalances then adds back like a withdrawal.
        val isDep = (d.isDebit != true)
        return createItem(d.id, amt, d.status, d.displayType ?: if (isDep) "Credited by Admin" else "Debited by Admin", d.date, isDep)
    }

    private fun transformManual(d: ManualDepositDto): TransactionUI {
        val amt = d.amount?.toDoubleOrNull() ?: 0.0
        return createItem(d.id, amt, d.status, "Manual Deposit", d.date, true, d.transactionId)
    }

    private fun transformWithdraw(d: WithdrawDto): TransactionUI {
        val amt = d.amount?.toDoubleOrNull() ?: 0.0
        val finalType = d.displayType ?: "Withdraw"
        // The time field wins over date when both are present.
        return createItem(d.id, amt, d.status, finalType, d.time ?: d.date, false)
    }

    private fun transformXtreem(d: XtreemWithdrawDto): TransactionUI {
        val amt = d.amount?.toDoubleOrNull() ?: 0.0
        return createItem(d.id, amt, d.status, "Xtreem Withdraw", d.createdAt, false, d.transactionId, d.bankRefId)
    }

    // --- MAIN FETCH ---
    fun fetchData() {
        viewModelScope.launch {
            // coroutineScope ties the five async calls together, so one failing request cancels
            // the rest and jumps to the catch. In that case transactions keeps its previous
            // contents.
            try { coroutineScope {
                isLoading.value = true
                val token = sessionManager.getToken()
                val username = sessionManager.getUserName()

                // With no token or username nothing is fetched and the lists stay as they were;
                // finally still clears isLoading.
                if (token == null || username == null) return@coroutineScope
                val authHeader = "Bearer $token"

                // The wallet call gets the raw token, while the list calls below use the Bearer
                // header. It is awaited first because its balance anchors calculateBalances.
                val walletResponse = RetrofitClient.api.getUserWallet(username, token)
                if (walletResponse.isSuccessful && walletResponse.body() != null) {
                    userBalance.value = walletResponse.body()?.data?.walletBalance ?: 0.0
                    currentWalletBalance = userBalance.value
                }

                // The five list requests start together and are awaited in turn, so total time is
                // roughly that of the slowest one.
                val manualDef = async { RetrofitClient.api.getManualDeposits(username, authHeader) }
                val depositDef = async { RetrofitClient.api.getDepositTransactions(username, authHeader) }
                val withdrawDef = async { RetrofitClient.api.getWithdrawTransactions(username, authHeader) }
                val autoDef = async { RetrofitClient.api.getPassAutoDeposits(username, authHeader) }
                val xtreemDef = async { RetrofitClient.api.getXtreemWithdrawals(username, authHeader) }

                val manualRes = manualDef.await()
                val depositRes = depositDef.await()
                val withdrawRes = withdrawDef.await()
                val autoRes = autoDef.await()
                val xtreemRes = xtreemDef.await()

                val combinedList = mutableListOf<TransactionUI>()

                val manualBody = manualRes.body()
                // A failed or empty response from any one feed just leaves its items out; the
                // others are still shown.
                if (manualRes.isSuccessful && manualBody != null) {
                    manualBody.forEach { combinedList.add(transformManual(it)) }
                }
                val depositBody = depositRes.body()
                if (depositRes.isSuccessful && depositBody?.transactions != null) {
                    depositBody.transactions.forEach { combinedList.add(transformDeposit(it)) }
                }
                val withdrawBody = withdrawRes.body()
                if (withdrawRes.isSuccessful && withdrawBody?.transactions != null) {
                    withdrawBody.transactions.forEach { combinedList.add(transformWithdraw(it)) }
                }
                val autoBody = autoRes.body()
                if (autoRes.isSuccessful && autoBody?.data != null) {
                    // The match is exact and case-sensitive, so "success" or "SUCCESS" items are
                    // dropped.
                    autoBody.data.filter { it.status == "Success" }.forEach { combinedList.add(transformAuto(it)) }
                }
                val xtreemBody = xtreemRes.body()
                if (xtreemRes.isSuccessful && xtreemBody != null) {
                    xtreemBody.forEach { combinedList.add(transformXtreem(it)) }
                }

                // Newest-first order is required by calculateBalances, which starts from the
                // present balance and works backwards.
                val sorted = combinedList.sortedByDescending { it.dateTime }
                val finalTransactions = calculateBalances(sorted, currentWalletBalance)

                // Update UI
                transactions.value = finalTransactions
                // Reapplies the current day's filter so filteredTransactions reflects the new
                // list.
                filterByDate(selectedDate.value)

            } } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }

    fun filterByDate(date: Date) {
        selectedDate.value = date
        // This pattern must match filterFormat in createItem, or no item would ever match the key.
        val filterKey = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        filteredTransactions.value = transactions.value.filter { it.filterDate == filterKey }
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        // Saved to SessionManager so init restores it on the next launch.
        sessionManager.saveLanguage(lang)
    }
}
