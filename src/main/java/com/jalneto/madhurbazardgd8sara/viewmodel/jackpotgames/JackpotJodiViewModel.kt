/*
 * Holds the state of a jackpot jodi betting screen: the jodi and points being typed, a list of
 * pending bids, the wallet balance and the minimum bid. On creation it loads the wallet and
 * general settings on the IO dispatcher and writes the results back on the main thread. addBid
 * checks market time, jodi format and minimum points, and folds repeated jodis into one entry.
 * submit checks the market and balance, then in a coroutine requires a token and a stored name,
 * refreshes the email and posts every bid. If no name is stored it opens the profile dialog, and
 * updateProfileAndSubmit saves the name and calls submit again.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.jackpotgames

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidItem
import com.jalneto.madhurbazardgd8sara.data.model.JackpotJodiSubmitRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.MatkaMarketRules
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

/**
 * gameName and openTime are fixed for the life of the instance; openTime drives every
 * market-closed check and is sent with each bid.
 */
class JackpotJodiViewModel (
    private val app: Application,
    private val gameName: String,
    private val openTime: String
) : ViewModel() {

    private val session = SessionManager(app)

    val jodi = mutableStateOf("")
    val points = mutableStateOf("")
    val bidsList = mutableStateListOf<BidItemUI>()

    val walletBalance = mutableStateOf(0.0)
    /**
     * Starts at 10 and keeps 10 when the first settings entry has no minBattingRate.
     */
    val settingsMinRate = mutableStateOf(10)

    val showConfirmDialog = mutableStateOf(false)
    val dialogState = mutableStateOf(DialogState())
    val isLoading = mutableStateOf(false)
    val showProfileDialog = mutableStateOf(false)
    val profileNameInput = mutableStateOf("")

    private var pendingSubmit = false

    init {
        fetchWallet()
        fetchSettings()
    }

    /**
     * With no token, a failed response or an exception, the current minimum stays unchanged.
     */
    private fun fetchSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = session.token ?: return@launch
                val response = RetrofitClient.api.getGeneralSettings("Bearer $token")
                if (!response.isSuccessful) return@launch
                val minRate = response.body()?.firstOrNull()?.minBattingRate ?: 10
                withContext(Dispatchers.Main) {
                    settingsMinRate.value = minRate
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Any failure keeps the old balance, but a successful response without data sets it to 0.0. It
     * runs again after a successful submit.
     */
    private fun fetchWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val auth = "Bearer ${session.token}"
                val username = session.userName.orEmpty()
                val response = RetrofitClient.api.getUserWallet(username, auth)
                if (!response.isSuccessful) return@launch
                val balance = response.body()?.data?.walletBalance ?: 0.0
                withContext(Dispatchers.Main) {
                    walletBalance.value = balance
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun isMarketClosed(): Boolean = MatkaMarketRules.isMarketClosed(openTime)

    fun addBid(context: Context) {
        if (isMarketClosed()) {
            Toast.makeText(context, "Market closed!", Toast.LENGTH_SHORT).show()
            return
        }
        if (!MatkaMarketRules.isValidJodi(jodi.value)) {
            Toast.makeText(context, "Enter valid jodi (00-99)", Toast.LENGTH_SHORT).show()
            return
        }
        // Points that are not numeric become 0, so they fail the minimum check.
        val pts = points.value.toIntOrNull() ?: 0
        if (pts < settingsMinRate.value) {
            Toast.makeText(context, "Minimum points: ${settingsMinRate.value}", Toast.LENGTH_SHORT).show()
            return
        }
        // A jodi already in the list gets the new points added. For example, "45" holding "20"
        // plus 30 becomes "50". The toInt call relies on stored points having passed toIntOrNull
        // when they were added.
        val idx = bidsList.indexOfFirst { it.digit == jodi.value }
        if (idx != -1) {
            bidsList[idx] = bidsList[idx].copy(points = (bidsList[idx].points.toInt() + pts).toString())
        } else {
            // The random id is what removeBid matches on. The raw points string is stored and is
            // known to parse, because it passed the check above.
            bidsList.add(BidItemUI(UUID.randomUUID().toString(), jodi.value, points.value, "Open"))
        }
        jodi.value = ""
        points.value = ""
    }

    /**
     * Entries that do not parse count as 0 toward the total.
     */
    fun getTotalPoints(): Int = bidsList.sumOf { it.points.toIntOrNull() ?: 0 }

    fun removeBid(id: String) { bidsList.removeAll { it.id == id } }

    fun submit() {
        // The confirm dialog is closed before any check, so it never stays open behind an error
        // dialog.
        showConfirmDialog.value = false
        if (isMarketClosed()) {
            dialogState.value = DialogState(true, "error", "Error", "Market closed!")
            return
        }
        val total = getTotalPoints()
        // The total is compared with the last fetched balance. For example, a total of 150 against
        // a balance of 100.0 is rejected before any network call.
        if (total > walletBalance.value) {
            dialogState.value = DialogState(true, "error", "Error", "Insufficient balance")
            return
        }

        isLoading.value = true
        // viewModelScope runs on the main dispatcher, so dialog, list and loading state are
        // written directly inside this block.
        viewModelScope.launch {
            try {
                val token = session.token
                if (token.isNullOrEmpty()) {
                    dialogState.value = DialogState(true, "error", "Error", "Session Expired")
                    return@launch
                }

                // Name check logic
                val currentName = session.getStoredName()
                if (currentName.isNullOrBlank()) {
                    // The coroutine returns with the profile dialog open. The finally block still
                    // clears isLoading.
                    pendingSubmit = true
                    showProfileDialog.value = true
                    return@launch
                }

                val auth = "Bearer $token"

                // Refresh the stored email from the user profile
                val userId = session.userId
                if (!userId.isNullOrBlank()) {
                    // A failed profile fetch is ignored, and submission goes on with whatever
                    // bidEmail the session already holds.
                    try {
                        val freshProfile = RetrofitClient.api.getAddFundSingleUser(userId, auth).body()?.user
                        val freshEmail = freshProfile?.email?.trim()
                        // Blank values and the literal text "Null" are not saved over the stored
                        // email.
                        if (!freshEmail.isNullOrBlank() && !freshEmail.equals("Null", ignoreCase = true)) {
                            session.saveEmail(freshEmail)
                        }
                    } catch (e: Exception) {}
                }

                val bidEmail = session.bidEmail
                if (bidEmail.isBlank()) {
                    dialogState.value = DialogState(
                        true, "error", "Error",
                        "Session incomplete. Please login again."
                    )
                    return@launch
                }

                // Every bid is sent with the "jodi_digit" type and the same openTime. Point
                // strings are numeric because addBid validated them.
                val bidItems = bidsList.map {
                    JackpotBidItem("Jackpot", gameName, "jodi_digit", it.digit, it.points.toInt(), openTime)
                }
                val req = JackpotJodiSubmitRequest(bidEmail, token, bidItems)
                Log.d("MATKA_BID", "Submitting Jackpot Bid: $bidItems")

                val res = RetrofitClient.api.submitJackpotBid(auth, req)

                if (res.isSuccessful) {
                    dialogState.value = DialogState(true, "success", "Success", "Bids placed!")
                    // The list is cleared only when the server accepts the bids. The wallet is
                    // then reloaded to show the deduction.
                    bidsList.clear()
                    fetchWallet()
                } else {
                    val errorBody = res.errorBody()?.string()
                    // Reads a JSON "message" field from the error body. A null body, invalid JSON
                    // or a missing key all fall back to "Failed!".
                    val errorMsg = try { JSONObject(errorBody).getString("message") } catch (e: Exception) { "Failed!" }
                    dialogState.value = DialogState(true, "error", "Error", errorMsg)
                }
            } catch (e: Exception) {
                dialogState.value = DialogState(true, "error", "Error", e.message ?: "Unknown error")
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Blank input returns without a request or any state change. On success this hands control
     * back to submit, which repeats all its checks from the start.
     */
    fun updateProfileAndSubmit() {
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true
        viewModelScope.launch {
            try {
                // Without a userId this clears isLoading itself and reports the session as expired,
                // because this block has no finally.
                val userId = session.userId ?: run {
                    dialogState.value = DialogState(true, "error", "Error", "Session Expired")
                    isLoading.value = false
                    return@launch
                }
                val name = profileNameInput.value.trim()
                val email = session.email ?: ""
                val auth = "Bearer ${session.token ?: ""}"

                // The trimmed name is passed in two request fields, together with the stored email
                // or an empty string.
                val profileReq = UpdateProfileRequest(userId, name, name, email)
                val profileRes = RetrofitClient.api.updateProfile(auth, profileReq)

                // Both the HTTP status and the body's success flag must hold. Otherwise the dialog
                // stays open for a retry and isLoading is cleared here.
                if (profileRes.isSuccessful && profileRes.body()?.success == true) {
                    session.saveName(name)
                    showProfileDialog.value = false
                    submit()
                } else {
                    val err = profileRes.body()?.message ?: "Update failed"
                    dialogState.value = DialogState(true, "error", "Retry", err)
                    isLoading.value = false
                }
            } catch (e: Exception) {
                dialogState.value = DialogState(true, "error", "Error", e.message ?: "Update Error")
                isLoading.value = false
            }
        }
    }
}
