/*
 * Runs a Starline triple-pana betting screen: it holds the pana and points inputs, gathers bids
 * into the list inherited from BaseGameViewModel, and sends them all in one request. On creation
 * it starts four separate loads (wallet, settings, rates and market status). The market status
 * feeds isPlayBlocked, which addBid and submit both check first. Network work runs on the IO
 * dispatcher, and each outcome is handed back to the Main dispatcher. updateProfileAndSubmit sends
 * a profile name update and passes the response to a Main-thread step.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.StarlineBid
import com.jalneto.madhurbazardgd8sara.data.model.StarlineRates
import com.jalneto.madhurbazardgd8sara.data.model.StarlineSubmitRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.MatkaMarketRules
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.BaseGameViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarlineTriplePanaViewModel(
    app: Application,
    private val starlineGame: String
) : BaseGameViewModel(app) {

    // ── Inputs ──────────────────────────────────────────────────────────────────
    var pana    = mutableStateOf("")
    var points  = mutableStateOf("")
    /**
     * Stays null until fetchRates succeeds, and stays null if that call fails.
     */
    val rates   = mutableStateOf<StarlineRates?>(null)

    // Whether the market for this game is open, per the server's game list (defaults to open)
    private var marketOpen: Boolean = true
    /**
     * Starts as the game name and is replaced by fetchOpenTime once the server's game list
     * arrives.
     */
    private var closeTimeStr: String = starlineGame

    /**
     * The loads are launched without waiting for each other. Until fetchOpenTime finishes,
     * marketOpen stays true and the close-time check uses the game name.
     */
    init {
        gameName.value = starlineGame
        fetchWallet()
        fetchSettings()
        fetchRates()
        fetchOpenTime()
    }

    // ── Setup ───────────────────────────────────────────────────────────────────

    private fun fetchOpenTime(): Job = viewModelScope.launch {
        try {
            val token = "Bearer ${session.token}"
            val response = RetrofitClient.api.getStarlineGames(token).body()
            // Matches on the exact game name. If there is no match or no body, the market counts
            // as open.
            val g =response?.data?.firstOrNull { it.gameName == starlineGame }
            marketOpen = g?.isOpen ?: true
            // Falls back from close time to game name: a blank closeTime on a game named "X"
            // leaves closeTimeStr as "X", the same as the initial value.
            closeTimeStr = g?.closeTime?.takeIf { it.isNotBlank() }
                ?: g?.gameName
                        ?: starlineGame
        } catch (_: Exception) {}
    }

    private fun fetchRates(): Job = viewModelScope.launch {
        try {
            val token = "Bearer ${session.token}"
            // Retrofit's body() is null for unsuccessful responses, which resets rates to null.
            rates.value = RetrofitClient.api.getStarlineRates(token).body()
        } catch (_: Exception) {}
    }

    // ── Market guard: server isOpen flag OR close-time check ────────────────────
    private fun isPlayBlocked() = !marketOpen || MatkaMarketRules.isMarketClosed(closeTimeStr)

    // ── Add bid ──────────────────────────────────────────────────────────────────

    fun addBid(context: Context) {
        if (isPlayBlocked()) {
            Toast.makeText(context, "Market closed!", Toast.LENGTH_SHORT).show()
            return
        }
        val p = pana.value
        if (!MatkaMarketRules.isValidTriplePana(p)) {
            Toast.makeText(context, "Enter Triple Pana (000-999 same digits)", Toast.LENGTH_SHORT).show()
            return
        }
        // Non-numeric input becomes 0, so it fails the minimum check whenever minBetAmount is
        // above zero.
        val pts = points.value.toIntOrNull() ?: 0
        if (pts < minBetAmount) {
            Toast.makeText(context, "Min ₹$minBetAmount", Toast.LENGTH_SHORT).show()
            return
        }
        // Bids are merged by pana: adding "111" for 50 and then "111" for 30 leaves a single row
        // with "80".
        val existingIdx = bidsList.indexOfFirst { it.digit == pana.value }
        if (existingIdx != -1) {
            val existing = bidsList[existingIdx]
            bidsList[existingIdx] = existing.copy(
                points = (existing.points.toInt() + pts).toString()
            )
        } else {
            // A new row gets a random id and the fixed "Open" label.
            bidsList.add(
                BidItemUI(
                    UUID.randomUUID().toString(),
                    pana.value,
                    pts.toString(),
                    "Open"
                )
            )
        }
        // Inputs are cleared only after a bid is added or merged; a rejected entry keeps what the
        // user typed.
        pana.value   = ""
        points.value = ""
    }

    // ── Submit bids ──────────────────────────────────────────────────────────────

    fun submit() {
        // The confirm dialog closes before any check, so a rejected submit shows only the error
        // dialog.
        showConfirmDialog.value = false
        if (isPlayBlocked()) {
            dialogState.value = DialogState(true, "error", "Error", "Market closed!")
            return
        }
        val totalPts = totalPoints
        // Balance is checked here on the caller's thread, before isLoading is set or any request
        // starts.
        if (totalPts > walletBalance.value.toDouble()) {
            dialogState.value = DialogState(true, "error", "Error", "Insufficient Balance")
            return
        }
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = session.token
                // The session token serves both as the user id in the request and as the bearer
                // credential.
                if (userId.isNullOrEmpty()) { withContext(Dispatchers.Main, ShowTriplePanaSessionExpired(this@StarlineTriplePanaViewModel)); return@launch }
                val uname = session.storedName
                if (uname.isNullOrBlank()) { withContext(Dispatchers.Main, AskTriplePanaProfile(this@StarlineTriplePanaViewModel)); return@launch }
                val token = "Bearer $userId"
                val bidEmail = session.bidEmail
                if (bidEmail.isBlank()) { withContext(Dispatchers.Main, ShowTriplePanaSessionIncomplete(this@StarlineTriplePanaViewModel)); return@launch }
                // Points are stored as strings; addBid only ever stores integer strings, so toInt
                // succeeds here.
                val apiBids = bidsList.map { StarlineBid(it.digit, it.points.toInt()) }
                val req = StarlineSubmitRequest(
                    bidEmail, userId, "Starline", starlineGame, "triplePana", totalPts, apiBids
                )
                val response = RetrofitClient.api.submitStarlineBid(token, req)
                withContext(Dispatchers.Main, ShowTriplePanaSubmitResult(response, this@StarlineTriplePanaViewModel))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowTriplePanaSubmitError(this@StarlineTriplePanaViewModel, e))
            } finally {
                // The finally block runs even after the early return@launch exits above, so this
                // step follows every path.
                withContext(Dispatchers.Main, EndTriplePanaLoading(this@StarlineTriplePanaViewModel))
            }
        }
    }

    override fun updateProfileAndSubmit() {
        // A blank name returns before isLoading is set. Unlike submit, this method has no finally
        // block.
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing user id shows the session-expired error and clears isLoading on Main.
                val uid = session.userId ?: run { withContext(Dispatchers.Main, ShowTriplePanaSessionExpired(this@StarlineTriplePanaViewModel)); return@launch }
                val newName = profileNameInput.value.trim()
                val token = "Bearer ${session.token ?: ""}"
                // The trimmed name fills both name fields, and a missing email is sent as an empty
                // string.
                val req = UpdateProfileRequest(uid, newName, newName, session.email ?: "")
                val response = RetrofitClient.api.updateProfile(token, req)
                withContext(Dispatchers.Main, ResumeTriplePanaAfterProfile(response, this@StarlineTriplePanaViewModel, newName))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowTriplePanaProfileError(this@StarlineTriplePanaViewModel, e))
            }
        }
    }
}
