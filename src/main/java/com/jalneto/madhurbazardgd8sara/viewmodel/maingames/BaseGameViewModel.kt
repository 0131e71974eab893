/*
 * Holds the Compose state and network flow shared by bidding game screens: session choices, wallet
 * balance, the bid list, and the loading and dialog flags. initGame stores the game name and works
 * out off the main thread which sessions are still available from the opening time. It then loads
 * the wallet and the minimum bet in the background. submitBids checks the summed points against
 * the wallet and sends a copy of the list. If the session has no stored name, the flow moves to a
 * profile prompt, and updateProfileAndSubmit sends the typed name; network calls run on IO and
 * results are handed back on Main.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.BidRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared open, with initGame and updateProfileAndSubmit also open, so subclasses can replace
 * those two steps.
 */
open class BaseGameViewModel(application: Application) : AndroidViewModel(application) {

    val session = SessionManager(application)
    private val TAG = "BaseGameVM"

    // --- COMMON STATES ---
    var walletBalance = mutableStateOf(0.0)
    var gameName = mutableStateOf("")
    var gameSession = mutableStateOf("Open") // Default
    var sessionOptions = mutableStateListOf<String>()
    var bidsList = mutableStateListOf<BidItemUI>()

    var inputPoints = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    var showConfirmDialog = mutableStateOf(false)
    var dialogState = mutableStateOf(DialogState())
    /**
     * Starts at 10 and is overwritten by fetchSettings. It is a plain field written from an IO
     * coroutine, not Compose state, so changing it does not trigger recomposition.
     */
    var minBetAmount = 10

    var showProfileDialog = mutableStateOf(false)
    var profileNameInput = mutableStateOf("")
    var pendingGameType = ""

    // --- HELPERS ---
    private val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    // True when the given time of day has already passed today.
    private fun isTimeOver(timeStr: String?): Boolean {
        // A null, empty or unparseable time counts as not over, so that session stays offered.
        if (timeStr.isNullOrEmpty()) return false
        return try {
            // Parsing only fills the time of day on a base date, which is why the current year,
            // month and day are copied in before comparing.
            val botDate = timeFormatter.parse(timeStr) ?: return false
            val botCal = Calendar.getInstance().apply { time = botDate }
            val now = Calendar.getInstance()
            botCal.set(Calendar.YEAR, now.get(Calendar.YEAR))
            botCal.set(Calendar.MONTH, now.get(Calendar.MONTH))
            botCal.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
            // For example, "09:15 PM" checked at 21:20 gives true, and checked at 20:00 gives
            // false.
            now.after(botCal)
        } catch (e: Exception) {
            Log.e(TAG, "Time Parse Error: ${e.message}")
            false
        }
    }

    fun fetchSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Without a token nothing is requested, and minBetAmount keeps its current value;
                // errors are swallowed the same way.
                val token = session.token ?: return@launch
                val authHeader = "Bearer $token"
                val api = RetrofitClient.api
                val response = api.getGeneralSettings(authHeader)
                if (response.isSuccessful) {
                    val settings = response.body()?.firstOrNull()
                    // Only the first settings entry is read; an empty or missing body, or a
                    // missing rate, falls back to 10.
                    minBetAmount = settings?.minBattingRate ?: 10
                }
            } catch (e: Exception) {}
        }
    }

    fun fetchWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The session userName is sent as the wallet user id; without it the wallet is not
                // requested.
                val userId = session.userName ?: return@launch
                val token = session.token
                val api = RetrofitClient.api
                val response = api.getUserWallet(userId, "Bearer $token")
                if (response.isSuccessful) {
                    // A missing body or data field shows as 0.0 rather than keeping the previous
                    // balance.
                    val balance = response.body()?.data?.walletBalance ?: 0.0
                    withContext(Dispatchers.Main, ShowWalletBalance(this@BaseGameViewModel, balance))
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Points that do not parse count as zero, so bids "50", "abc" and "20" give 70.
     */
    fun getTotalPoints(): Int = bidsList.sumOf { it.points.toIntOrNull() ?: 0 }
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getTotalPoints
     * function of the same signature.
     */
    @get:JvmName("totalPointsValue") val totalPoints: Int get() = getTotalPoints()

    // --- INITIALIZATION ---
    open fun initGame(name: String, isOpen: Boolean, isClose: Boolean, openTimeStr: String) {
        gameName.value = name
        viewModelScope.launch(Dispatchers.Default) {
            val timeOver = isTimeOver(openTimeStr)
            val computedOptions = ArrayList<String>()
            // Build option list off the main thread, then publish it on Main
            if (isOpen && !timeOver) {
                // "Open" is offered only while the game is open and its opening time has not
                // passed; every other combination yields just "Close". For example, isOpen true
                // with "10:00 AM" checked at 11:30 gives ["Close"].
                computedOptions.add("Open"); computedOptions.add("Close")
            } else if (!isClose && (!isOpen || timeOver)) {
                computedOptions.add("Close")
            } else {
                computedOptions.add("Close")
            }
            withContext(Dispatchers.Main, ApplySessionOptions(this@BaseGameViewModel, computedOptions))
            // The wallet and settings loads start only after the options have been published.
            fetchWallet(); fetchSettings()
        }
    }

    // --- COMMON LOGIC ---
    fun onPointsChange(pts: String) { if (pts.all { it.isDigit() }) inputPoints.value = pts }
    /**
     * Removes every bid with this id; an unknown id changes nothing.
     */
    fun removeBid(id: String) { bidsList.removeAll { it.id == id } }

    fun submitBids(gameTypeApiCode: String) {
        showConfirmDialog.value = false
        val totalPoints = getTotalPoints()
        // The check runs before any request, so 500 points against a balance of 300.0 only shows
        // the error dialog.
        if (totalPoints > walletBalance.value) {
            dialogState.value = DialogState(true, "error", "Error", "Insufficient Balance"); return
        }
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = session.token
                // Returning here still runs the finally block, so EndSubmitLoading is reached on
                // every path.
                if (token.isNullOrEmpty()) { withContext(Dispatchers.Main, ShowSessionExpired(this@BaseGameViewModel)); return@launch }
                // The token itself is sent as the request's user id field.
                val userId = token
                val authHeader = "Bearer $token"
                val storedName = session.storedName
                Log.d("PROFILE_DEBUG", "📦 Bidding Check | Stored Name: '$storedName'")
                if (!storedName.isNullOrBlank()) {
                    // Falls back from email to phone, then to an empty string.
                    val apiUserId   = session.email ?: session.phone ?: ""
                    val gameTitle   = gameName.value
                    // Copy the bids, then build the API payload on Default
                    val snapshot = bidsList.toList()
                    val bidsPayload = withContext(Dispatchers.Default, BidEntriesBuilder(snapshot))
                    val request = BidRequest(apiUserId, userId, "Main Market", gameTitle, gameTypeApiCode, totalPoints, bidsPayload)
                    Log.d("MATKA_BID", "🚀 Submitting Main Market Bid: $request")
                    val api      = RetrofitClient.api
                    val response = api.submitBid(authHeader, request)
                    withContext(Dispatchers.Main, ShowSubmitResult(response, this@BaseGameViewModel))
                } else {
                    Log.w("PROFILE_DEBUG", "⚠️ No Name Found! Redirecting to Profile Prompt.")
                    // The game type code is passed along so the prompt can carry it forward.
                    withContext(Dispatchers.Main, AskForProfile(this@BaseGameViewModel, gameTypeApiCode))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowSubmitError(this@BaseGameViewModel, e))
            } finally {
                withContext(Dispatchers.Main, EndSubmitLoading(this@BaseGameViewModel))
            }
        }
    }

    open fun updateProfileAndSubmit() {
        // A blank name leaves without setting isLoading or sending anything.
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Without a session user id the session-expired callback runs on Main and clears
                // the loading flag set above.
                val realEmail = session.userId ?: run { withContext(Dispatchers.Main, ShowSessionExpired(this@BaseGameViewModel)); return@launch }
                val typedName = profileNameInput.value.trim()
                val email     = session.email ?: ""
                val authHeader = "Bearer ${session.token ?: ""}"
                Log.d("PROFILE_DEBUG", "🌐 Submitting Game-Level Profile Update... Name: '$typedName'")
                // The typed name fills both name arguments of the request.
                val request  = UpdateProfileRequest(realEmail, typedName, typedName, email)
                val api      = RetrofitClient.api
                val response = api.updateProfile(authHeader, request)
                // Unlike submitBids, this method has no finally step, so isLoading is not reset
                // here.
                withContext(Dispatchers.Main, ResumeAfterProfileUpdate(response, this@BaseGameViewModel, typedName))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowProfileUpdateError(this@BaseGameViewModel, e))
            }
        }
    }
}
