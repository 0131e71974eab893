/*
 * Collects single-pana bids for one starline game and posts them together in one request. On
 * construction it loads the wallet, settings and rates, plus this game's open flag and close time.
 * addBid validates the entered pana and points and merges them into bidsList by digit. submit
 * checks market state and balance, then runs its checks and the network call on an IO coroutine in
 * a fixed order: token, stored name, bid email. A missing name goes to a profile prompt, and
 * updateProfileAndSubmit sends that name to the server. Results reach UI state through callback
 * objects run on the main thread.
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
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData
import com.jalneto.madhurbazardgd8sara.utils.MatkaMarketRules
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.BaseGameViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarlineSinglePanaViewModel(app: Application, private val starlineGame: String) : BaseGameViewModel(app) {
    var digit = mutableStateOf("")
    var points = mutableStateOf("")
    val rates = mutableStateOf<StarlineRates?>(null)
    val panaOptions = PanaData.singlePanaOptions

    /**
     * Starts as the game name and is replaced by the fetched close time, so until fetchGameDetails
     * finishes, isPlayBlocked checks the game name string.
     */
    private var closeTime: String? = starlineGame
    /**
     * Defaults to true, so play is allowed before the details arrive or when fetching them fails.
     */
    private var marketOpen: Boolean = true

    init {
        gameName.value = starlineGame
        fetchWallet(); fetchSettings(); fetchRates()
        fetchGameDetails()
    }

    private fun fetchGameDetails() = viewModelScope.launch {
        try {
            // Any failure is swallowed, leaving marketOpen and closeTime at their current values.
            val g = RetrofitClient.api.getStarlineGames("Bearer ${session.token}").body()?.data
                ?.firstOrNull { it.gameName == starlineGame }
            // When no game matches, marketOpen falls back to true and closeTime falls back to the
            // game name; a blank close time also falls back to the game name.
            marketOpen = g?.isOpen ?: true
            closeTime = g?.closeTime?.takeIf { it.isNotBlank() } ?: g?.gameName ?: starlineGame
        } catch (_: Exception) {}
    }

    private fun fetchRates() = viewModelScope.launch {
        try {
            rates.value = RetrofitClient.api.getStarlineRates("Bearer ${session.token}").body()
        } catch (_: Exception) {}
    }

    /**
     * Blocked when the server says the game is closed or when the market rules report the close
     * time as closed.
     */
    private fun isPlayBlocked(): Boolean = !marketOpen || MatkaMarketRules.isMarketClosed(closeTime)

    fun addBid(context: Context) {
        if (isPlayBlocked()) { Toast.makeText(context, "Market closed!", Toast.LENGTH_SHORT).show(); return }
        if (!MatkaMarketRules.isValidSinglePana(digit.value)) { Toast.makeText(context, "Invalid Single Pana", Toast.LENGTH_SHORT).show(); return }
        // Non-numeric or empty points become 0, which then fails the minimum check whenever
        // minBetAmount is above 0.
        val p = points.value.toIntOrNull() ?: 0
        if (p < minBetAmount) { Toast.makeText(context, "Min ₹$minBetAmount", Toast.LENGTH_SHORT).show(); return }
        // Bids with the same pana are merged: entering 123 with 10 points and then 123 with 20
        // points gives one row of 30 points.
        val idx = bidsList.indexOfFirst { it.digit == digit.value }
        if (idx != -1) bidsList[idx] = bidsList[idx].copy(points = (bidsList[idx].points.toInt() + p).toString())
        else bidsList.add(BidItemUI(UUID.randomUUID().toString(), digit.value, p.toString(), "Open"))
        // Inputs are cleared only after a bid is accepted, so rejected input stays on screen for
        // editing.
        digit.value = ""; points.value = ""
    }

    fun submit() {
        // The dialog is hidden first, so every exit path below leaves it closed.
        showConfirmDialog.value = false
        if (isPlayBlocked()) {
            dialogState.value = DialogState(true, "error", "Error", "Market closed!")
            return
        }
        val total = getTotalPoints()
        // This check runs before isLoading is set, so a rejection here never shows the loader.
        if (total > walletBalance.value) {
            dialogState.value = DialogState(true, "error", "Error", "Insufficient Balance")
            return
        }
        // Cleared by EndSinglePanaLoading in the finally block, which runs on every exit from the
        // coroutine, including the early returns.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val savedToken = session.token
                if (savedToken.isNullOrEmpty()) {
                    withContext(Dispatchers.Main, ShowSinglePanaSessionExpired(this@StarlineSinglePanaViewModel))
                    return@launch
                }

                // Name check
                val name = session.storedName
                // The name is checked before the email, so a user missing both is asked for the
                // profile name first.
                if (name.isNullOrBlank()) {
                    withContext(Dispatchers.Main, AskSinglePanaProfile(this@StarlineSinglePanaViewModel))
                    return@launch
                }

                val token = "Bearer $savedToken"
                val email = session.bidEmail
                if (email.isBlank()) {
                    withContext(Dispatchers.Main, ShowSinglePanaSessionIncomplete(this@StarlineSinglePanaViewModel))
                    return@launch
                }

                // Points were stored by addBid as strings of validated integers, so toInt succeeds
                // for those rows.
                val bids = bidsList.map { StarlineBid(it.digit, it.points.toInt()) }
                // The raw token goes in the body, while the Bearer form of the token goes in the
                // header.
                val body = StarlineSubmitRequest(
                    email, savedToken, "Starline", starlineGame, "singlePana", total, bids
                )
                val resp = RetrofitClient.api.submitStarlineBid(token, body)

                withContext(Dispatchers.Main, ShowSinglePanaSubmitResult(resp, this@StarlineSinglePanaViewModel))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowSinglePanaSubmitError(this@StarlineSinglePanaViewModel, e))
            } finally {
                withContext(Dispatchers.Main, EndSinglePanaLoading(this@StarlineSinglePanaViewModel))
            }
        }
    }

    override fun updateProfileAndSubmit() {
        // A blank name returns before isLoading is set, so nothing visible changes.
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no user id the session-expired callback runs, which clears isLoading.
                val uid = session.userId ?: run { withContext(Dispatchers.Main, ShowSinglePanaSessionExpired(this@StarlineSinglePanaViewModel)); return@launch }
                // The trimmed name fills both name fields of the request.
                val targetName = profileNameInput.value.trim()
                // A missing token sends the header as "Bearer " followed by nothing.
                val token = session.token ?: ""
                val response = RetrofitClient.api.updateProfile(
                    "Bearer $token",
                    UpdateProfileRequest(uid, targetName, targetName, session.email ?: "")
                )
                withContext(
                    Dispatchers.Main,
                    ResumeSinglePanaAfterProfile(response, this@StarlineSinglePanaViewModel, targetName)
                )
            } catch (e: Exception) {
                    // Any exception from the request or the callback is routed to the
                    // profile-error callback on the main thread.
                    withContext(
                        Dispatchers.Main,
                        ShowSinglePanaProfileError(this@StarlineSinglePanaViewModel, e)
                    )
            }
        }
    }
}
