/*
 * Drives a withdrawal screen. On creation it loads the wallet balance, withdrawal limits and
 * hours, a contact number and a notice into Compose state holders. Later it validates and submits
 * a request from that same state. The loaders write the fields that submitWithdrawal reads, so
 * submission is blocked until withdrawTimeStr leaves its "Loading..." placeholder. Submission runs
 * cheap local checks first, then confirms saved bank or UPI details with the server, sends the
 * request and refreshes the balance. Every outcome reaches the UI by replacing dialogState, and
 * isLoading brackets each network run.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.WithdrawRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.FundDepositHelpers
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class WithdrawViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    /**
     * These defaults stay in force whenever fetchSettings fails, because it only writes on a
     * successful, non-empty response.
     */
    var walletBalance = mutableStateOf(0.0)
    var isLoading = mutableStateOf(true)
    var amountInput = mutableStateOf("")
    var paymentMethod = mutableStateOf("bank")
    var minWithdraw = mutableStateOf(300)
    var maxWithdraw = mutableStateOf(5000)
    /**
     * "Loading..." acts as a sentinel that submitWithdrawal checks before parsing. If settings
     * never load, the user keeps getting "Please Wait".
     */
    var withdrawTimeStr = mutableStateOf("Loading...")

    // ✅ WhatsApp Number State variable
    var whatsappNumber = mutableStateOf("")

    var noticeMessage = mutableStateOf("Loading notice...")

    /**
     * Each result replaces the whole DialogState object rather than mutating it, so the Compose
     * observers see a new value.
     */
    var dialogState = mutableStateOf(DialogState())

    init {
        // Starts loading as soon as the ViewModel is created. Since loadInitialData is public, the
        // screen can call it again to refresh.
        loadInitialData()
    }

    // ✅ Fetch Notice only
    private suspend fun fetchNotice() {
        try {
            val response = RetrofitClient.api.getWithdrawNotice()
            // Only the first notice in the list is shown. A failed status, an empty list and a
            // network error each set a different fallback text.
            if (response.isSuccessful && response.body() != null) {
                val noticeList = response.body()?.data
                if (!noticeList.isNullOrEmpty()) {
                    noticeMessage.value = noticeList[0].message
                    Log.d("Notice", "Notice Found: ${noticeList[0].message}")
                } else {
                    noticeMessage.value = "Currently no important notices."
                    Log.d("Notice", "List is empty from server")
                }
            } else {
                noticeMessage.value = "Failed to load notice."
            }
        } catch (e: Exception) {
            Log.e("Notice", "Error fetching notice: ${e.message}")
            noticeMessage.value = "Could not connect to server."
        }
    }

    /**
     * Takes the first settings entry. On a non-success status or an empty list it logs the status
     * code and leaves the earlier values untouched.
     */
    private suspend fun fetchSettings(token: String) {
        try {
            val response = RetrofitClient.api.getGeneralSettings(token)
            if (response.isSuccessful) {
                val settingsList = response.body()
                if (!settingsList.isNullOrEmpty()) {
                    val settings = settingsList[0]

                    val limits = FundDepositHelpers.parseWithdrawLimits(settings)
                    minWithdraw.value = limits.first
                    maxWithdraw.value = limits.second
                    withdrawTimeStr.value = FundDepositHelpers.parseWithdrawTimings(settings)

                    // ✅ Fetch WhatsApp number from settings API
                    whatsappNumber.value = settings.whatsappNumber?.trim() ?: ""

                    Log.d("WithdrawVM", "Limits -> Min: ${minWithdraw.value}, Max: ${maxWithdraw.value}, Time: ${withdrawTimeStr.value}")
                    // Returning here skips the failure log below, which should only run when
                    // nothing was applied.
                    return
                }
            }
            Log.e("Settings", "Failed with code: ${response.code()}")
        } catch (e: Exception) {
            Log.e("Settings", "Exception: ${e.message}")
        }
    }

    /**
     * Leaves the balance unchanged when there is no username, the status is not successful or an
     * exception occurs. A successful response with a missing body or field sets 0.0.
     */
    private suspend fun fetchWallet(token: String) {
        try {
            val username = session.getUserName() ?: return
            val response = RetrofitClient.api.getUserWallet(username, token)
            if (response.isSuccessful) {
                walletBalance.value = response.body()?.data?.walletBalance ?: 0.0
            }
        } catch (e: Exception) {}
    }

    /**
     * Expects "hh:mm a-hh:mm a" and moves both parsed times onto today's date, since parsing alone
     * gives a 1970 date. For "10:00 AM - 06:00 PM", the check is true at 11:30 AM and false at
     * 06:30 PM. Both ends sit on the same day, so the window only opens when the end is later than
     * the start. A malformed string or a parse error counts as closed.
     */
    private fun isWithdrawActive(timeRange: String): Boolean {
        try {
            val parts = timeRange.split("-")
            if (parts.size != 2) return false
            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val now = Calendar.getInstance()
            val start = Calendar.getInstance().apply {
                time = sdf.parse(parts[0].trim()); set(Calendar.YEAR, now.get(Calendar.YEAR))
                set(Calendar.MONTH, now.get(Calendar.MONTH)); set(Calendar.DATE, now.get(Calendar.DATE))
            }
            val end = Calendar.getInstance().apply {
                time = sdf.parse(parts[1].trim()); set(Calendar.YEAR, now.get(Calendar.YEAR))
                set(Calendar.MONTH, now.get(Calendar.MONTH)); set(Calendar.DATE, now.get(Calendar.DATE))
            }
            return now.after(start) && now.before(end)
        } catch (e: Exception) { return false }
    }

    /**
     * Tries the keys "message", "error" and "msg" in that order and returns the first non-blank
     * one. If none is set, or the body is not a JSON object, it falls back to the raw body. For
     * example, {"error":"Low balance"} gives "Low balance".
     */
    private fun parseApiError(body: String?): String {
        if (body.isNullOrBlank()) return "Request failed. Please try again."
        return try {
            val json = org.json.JSONObject(body)
            json.optString("message").takeIf { it.isNotBlank() }
                ?: json.optString("error").takeIf { it.isNotBlank() }
                ?: json.optString("msg").takeIf { it.isNotBlank() } ?: body
        } catch (e: Exception) {
            body
        }
    }

    /**
     * Picks the first non-blank ID in a fixed order (Paytm, then PhonePe, then GPay), trimmed.
     * Returns null when none is set.
     */
    private fun resolveUpiId(upi: com.jalneto.madhurbazardgd8sara.data.model.UpiDetails?): String? {
        if (upi == null) return null
        upi.paytmUpi?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        upi.phonepeUpi?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        upi.gpayUpi?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        return null
    }

    /**
     * The three fetches run one after another in the same coroutine. Each one catches its own
     * errors, so a failure in one does not stop the next.
     */
    fun loadInitialData() {
        viewModelScope.launch {
            try {
                isLoading.value = true
                var token = session.getToken()

                // Without a token nothing is fetched, so the notice and timing fields keep their
                // placeholder texts.
                if (!token.isNullOrBlank()) {
                    // Adds the "Bearer " prefix only when it is missing, so a token that is
                    // already prefixed is not doubled.
                    val authHeader = if (token!!.startsWith("Bearer ")) token else "Bearer $token"

                    // Fetch Data One by One
                    fetchWallet(authHeader)
                    fetchSettings(authHeader) // WhatsApp yahi se aayega
                    fetchNotice()    // Notice fetch separately

                }
            } catch (e: Exception) {
                Log.e("WithdrawVM", "Init Error: ${e.message}")
            } finally {
                // Runs in every case, so the loading flag clears even if something outside the
                // fetches throws.
                isLoading.value = false
            }
        }
    }

    // ✅ Open WhatsApp Function
    fun openWhatsApp(context: Context) {
        try {
            // Strips "+", spaces and hyphens. For example, "+91 98765-43210" becomes
            // "919876543210".
            var number = whatsappNumber.value
                .replace("+", "")
                .replace(" ", "")
                .replace("-", "")

            if (number.isNotEmpty()) {
                // Agar 10 digit hai toh 91 laga do
                if (number.length == 10) {
                    // A bare 10-digit number gets 91 prepended. "98765 43210" becomes
                    // "919876543210", while longer numbers are kept as they are.
                    number = "91$number"
                }

                val url = "https://api.whatsapp.com/send?phone=$number"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Number unavailable", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception lands here, including the one startActivity throws when no app can
            // handle the link.
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    fun submitWithdrawal() {
        // Non-numeric input becomes 0, which validateWithdrawAmount then judges against the
        // limits.
        val amount = amountInput.value.toIntOrNull() ?: 0

        if (amountInput.value.isBlank()) {
            dialogState.value = DialogState(visible = true, type = "error", title = "Invalid Amount", message = "Please enter amount")
            return
        }

        if (withdrawTimeStr.value == "Loading..." || withdrawTimeStr.value.isEmpty()) {
            dialogState.value = DialogState(visible = true, type = "error", title = "Please Wait", message = "Loading settings...")
            return
        }

        // The time window is checked against the device clock at the moment of tapping.
        if (!isWithdrawActive(withdrawTimeStr.value)) {
            dialogState.value = DialogState(visible = true, type = "error", title = "Market Closed", message = "Withdrawal is closed.\nTime: ${withdrawTimeStr.value}")
            return
        }

        // Returns an error message, or null when the amount fits the limits and the balance.
        val limitsError = FundDepositHelpers.validateWithdrawAmount(amount, minWithdraw.value, maxWithdraw.value, walletBalance.value)
        if (limitsError != null) {
            dialogState.value = DialogState(visible = true, type = "error", title = "Invalid Amount", message = limitsError)
            return
        }

        viewModelScope.launch {
            isLoading.value = true
            try {
                val username = session.getUserName()
                val rawToken = session.getToken()

                // Session data is read again here rather than reused from the initial load.
                if (username.isNullOrBlank() || rawToken.isNullOrBlank()) {
                    dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = "Session expired. Please login again.")
                    return@launch
                }
                val token = if (rawToken.startsWith("Bearer ")) rawToken else "Bearer $rawToken"

                // Saved payment details are fetched from the server before submitting, so the
                // checks below use the server's copy.
                val detailsResp = RetrofitClient.api.getUserBankDetails(username, token)
                if (!detailsResp.isSuccessful) {
                    val serverMsg = parseApiError(detailsResp.errorBody()?.string())
                    dialogState.value = DialogState(
                        visible = true,
                        type = "error",
                        title = "Error",
                        message = serverMsg.ifBlank { "Failed to verify payment details." },
                    )
                    return@launch
                }
                val detailsBody = detailsResp.body()

                // For bank withdrawals, having an account holder name is taken as proof that bank
                // details exist.
                if (paymentMethod.value == "bank" && detailsBody?.bankDetails?.accountHolderName.isNullOrEmpty()) {
                    dialogState.value = DialogState(visible = true, type = "error", title = "Missing Details", message = "Please add Bank details first.")
                    return@launch
                }
                if (paymentMethod.value == "upi" &&
                    detailsBody?.upiDetails?.paytmUpi.isNullOrEmpty() &&
                    detailsBody?.upiDetails?.phonepeUpi.isNullOrEmpty() &&
                    detailsBody?.upiDetails?.gpayUpi.isNullOrEmpty()) {
                    dialogState.value = DialogState(visible = true, type = "error", title = "Missing Details", message = "Please add UPI details first.")
                    return@launch
                }

                val req = WithdrawRequest(
                    userId = username,
                    amount = amount,
                    paymentMethod = paymentMethod.value,
                    upiId = if (paymentMethod.value == "upi") resolveUpiId(detailsBody?.upiDetails) else null,
                )
                val resp = RetrofitClient.api.submitWithdrawal(token, req)
                if (resp.isSuccessful) {
                    dialogState.value = DialogState(visible = true, type = "success", title = "Success", message = "Withdrawal request submitted!")
                    amountInput.value = ""
                    // The amount is cleared and the balance is reloaded so the screen reflects the
                    // deduction.
                    fetchWallet(token)
                } else {
                    val serverMsg = parseApiError(resp.errorBody()?.string())
                    dialogState.value = DialogState(visible = true, type = "error", title = "Failed", message = serverMsg)
                }

            } catch (e: Exception) {
                // Network or parsing exceptions show their own message, or "Unknown error" when
                // they have none.
                dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = e.message ?: "Unknown error")
            } finally {
                isLoading.value = false
            }
        }
    }
}
