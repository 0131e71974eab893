/*
 * Collects Starline double-pana bids in memory and sends them together in one request.
 * Construction starts four loads: wallet, settings, rates, and this game's open flag and close
 * time. The last two feed isPlayBlocked, which gates both addBid and submit. addBid validates the
 * chosen pana and its points and merges them into bidsList. submit checks the balance, token,
 * stored name and bid email on an IO coroutine before posting, and every outcome is handed back on
 * the main thread.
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

class StarlineDoublePanaViewModel(app: Application, private val starlineGame: String) : BaseGameViewModel(app) {

    var digit = mutableStateOf("")
    var pana  = mutableStateOf("")
    var points = mutableStateOf("")
    val rates  = mutableStateOf<StarlineRates?>(null)
    /**
     * Starts as the game name until fetchOpenTime resolves a close time, so early isMarketClosed
     * checks receive the game name.
     */
    private var closeTimeData: String? = starlineGame
    /**
     * Defaults to true so play is not blocked while the games request is pending or after it
     * fails.
     */
    private var marketOpen = true
    /**
     * Either the server's closed flag or the close-time rule alone is enough to block play.
     */
    private fun isPlayBlocked(): Boolean =
        !marketOpen || MatkaMarketRules.isMarketClosed(closeTimeData)
    val panaOptions             = PanaData.doublePanaOptions

    init {
        gameName.value = starlineGame
        fetchWallet()
        fetchSettings()
        fetchRates()
        fetchOpenTime()
    }

    private fun fetchRates() = viewModelScope.launch {
        // Failures are swallowed, so rates simply stays null.
        try { rates.value = RetrofitClient.api.getStarlineRates("Bearer ${session.token}").body() } catch (_: Exception) {}
    }

    private fun fetchOpenTime() = viewModelScope.launch {
        try {
            val response = RetrofitClient.api.getStarlineGames("Bearer ${session.token}")
            // Matches on the exact game name; with no match resolvedGame is null, which reopens
            // play and restores starlineGame as the close-time input.
            val resolvedGame = response.body()?.data?.firstOrNull { it.gameName == starlineGame }
            marketOpen = resolvedGame?.isOpen ?: true
            // A blank close time falls back to the game's own name. An exception keeps both fields
            // at their previous values.
            closeTimeData = resolvedGame?.closeTime?.ifBlank { resolvedGame.gameName } ?: starlineGame
        } catch (_: Exception) { }
    }

    fun addBid(context: Context) {
        if (isPlayBlocked()) {
            Toast.makeText(context, "Market closed!", Toast.LENGTH_SHORT).show()
            return
        }
        // Use Pana picker as selection when available.
        val d = if (pana.value.isNotEmpty()) pana.value else digit.value
        // Empty or non-numeric points become 0, which fails the minimum check whenever
        // minBetAmount is positive.
        val p = points.value.toIntOrNull() ?: 0
        if (!MatkaMarketRules.isValidDoublePana(d)) { Toast.makeText(context, "Invalid Double Pana", Toast.LENGTH_SHORT).show(); return }
        if (p < minBetAmount) { Toast.makeText(context, "Min ₹$minBetAmount", Toast.LENGTH_SHORT).show(); return }
        // Repeated panas are summed in place. For example, adding 112 for 10 and then 112 for 20
        // leaves one row of 30 rather than two.
        val idx = bidsList.indexOfFirst { it.digit == d }
        if (idx != -1) bidsList[idx] = bidsList[idx].copy(points = (bidsList[idx].points.toInt() + p).toString())
        else bidsList.add(BidItemUI(id = UUID.randomUUID().toString(), digit = d, points = p.toString(), type = "Open"))
        // Inputs are cleared only after a bid is stored; a failed validation keeps them for
        // correction.
        digit.value = ""; pana.value = ""; points.value = ""
    }

    fun submit() {
        // The confirm dialog is dismissed first, so it is gone even when an error dialog follows.
        showConfirmDialog.value = false
        if (isPlayBlocked()) { dialogState.value = DialogState(true, "error", "Error", "Market closed!"); return }
        // totalPoints is read once, so the value checked against the wallet is the same one sent
        // in the request.
        val total = totalPoints
        if (total > walletBalance.value) { dialogState.value = DialogState(true, "error", "Error", "Insufficient Balance"); return }
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val t = session.token
                // Each early return still passes through the finally block, so
                // EndDoublePanaLoading runs on every path out of this coroutine.
                if (t.isNullOrEmpty()) { withContext(Dispatchers.Main, ShowDoublePanaSessionExpired(this@StarlineDoublePanaViewModel)); return@launch }
                val storedName = session.storedName
                if (storedName.isNullOrBlank()) {
                    withContext(Dispatchers.Main, AskDoublePanaProfile(this@StarlineDoublePanaViewModel))
                    return@launch
                }
                val bearerToken = "Bearer $t"
                val bidEmail = session.bidEmail
                if (bidEmail.isBlank()) {
                    withContext(Dispatchers.Main, ShowDoublePanaSessionIncomplete(this@StarlineDoublePanaViewModel))
                    return@launch
                }
                // The toInt calls succeed because addBid only ever stores points that came from an
                // Int.
                val bids = bidsList.map { StarlineBid(it.digit, it.points.toInt()) }
                val req = StarlineSubmitRequest(
                    email = bidEmail, token = t, market = "Starline",
                    gamename = starlineGame, gametype = "doublePana",
                    bids = bids, totalPoints = total
                )
                val res = RetrofitClient.api.submitStarlineBid(bearerToken, req)
                // The raw response goes to the handler unchecked; judging success or failure is
                // left to it.
                withContext(Dispatchers.Main, ShowDoublePanaSubmitResult(res, this@StarlineDoublePanaViewModel))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowDoublePanaSubmitError(this@StarlineDoublePanaViewModel, e))
            } finally { withContext(Dispatchers.Main, EndDoublePanaLoading(this@StarlineDoublePanaViewModel)) }
        }
    }

    override fun updateProfileAndSubmit() {
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no user id the session-expired callback clears isLoading, since this block
                // has no finally.
                val userId = session.userId ?: run { withContext(Dispatchers.Main, ShowDoublePanaSessionExpired(this@StarlineDoublePanaViewModel)); return@launch }
                val enteredName = profileNameInput.value.trim()
                // A missing token still yields a "Bearer " header with an empty value rather than
                // aborting.
                val bearerToken = "Bearer ${session.token ?: ""}"
                val req = UpdateProfileRequest(
                    userId = userId,
                    userName = enteredName,
                    name = enteredName,
                    email = session.email ?: ""
                )
                val res = RetrofitClient.api.updateProfile(bearerToken, req)
                withContext(Dispatchers.Main, ResumeDoublePanaAfterProfile(res, this@StarlineDoublePanaViewModel, enteredName))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowDoublePanaProfileError(this@StarlineDoublePanaViewModel, e))
            }
        }
    }
}
