package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.BidRequest
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.MatkaMarketRules
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One main market's page: its data from getMarketGames and the game types it offers for the session now running. */
class TimeBazarViewModel(application: Application) : AndroidViewModel(application) {
    private val session = SessionManager(application)
    val TAG = "TimeBazarVM"

    val marketData = mutableStateOf<MarketGameResponse?>(null)
    val finalGameList = mutableStateOf<List<String>>(emptyList())
    val isLoading = mutableStateOf(false)
    val bidMessage = mutableStateOf<String?>(null)
    val isPlacingBid = mutableStateOf(false)
    val isBidSuccess = mutableStateOf(false)

    /** The game types in their display order; they are the keys of handleNavigation's routes. */
    val customOrder: Map<String, Int> = listOf(
        "Single Digits", "Single Digits Bulk", "Jodi", "Jodi Bulk", "Single Pana", "Single Pana Bulk", "Double Pana",
        "Double Pana Bulk", "Triple Pana", "Panel Group", "Red Bracket", "SP DP TP", "Choice Panna SP DP", "SP Motor",
        "DP Motor", "Group Jodi", "Digit Based Jodi", "Odd Even", "Two Digits Panel", "Half Sangam A", "Half Sangam B",
        "Full Sangam"
    ).withIndex().associate { it.value to it.index + 1 }

    /** Games that need the open result still to come: hidden once the open session has closed. */
    val hideGameTypesList = listOf("jodi", "bracket", "sangam")

    /** "OPEN" while the market's open session takes bids, else "CLOSE". */
    val currentSession: String get() = if (isOpenActive(marketData.value)) "OPEN" else "CLOSE"

    private fun isOpenActive(m: MarketGameResponse?) = m != null && m.openTimeStatus && !MatkaMarketRules.isMarketClosed(m.openTime)

    fun fetchGameDetails(gameName: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.api.getMarketGames()
                if (response.isSuccessful) {
                    val selectedGame = response.body()?.find { it.gameName.equals(gameName, ignoreCase = true) }
                    if (selectedGame != null) {
                        val processedList = processGameTypesInBackground(customOrder.keys.toList(), isOpenActive(selectedGame))
                        withContext(Dispatchers.Main, ShowGameDetails(this@TimeBazarViewModel, selectedGame, processedList))
                    } else {
                        withContext(Dispatchers.Main, ShowGameNotFound(this@TimeBazarViewModel))
                    }
                } else {
                    withContext(Dispatchers.Main, LogGameDetailsApiError(this@TimeBazarViewModel, response))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main, LogGameDetailsException(this@TimeBazarViewModel, e))
            }
        }
    }

    private suspend fun processGameTypesInBackground(rawList: List<String>, isOpenActive: Boolean): List<String> =
        withContext(Dispatchers.Default, GameTypesSorter(rawList, isOpenActive, this))

    /** Posts [request] to the main-market bid endpoint; [onSuccess] runs after a 2xx reply. */
    fun placeBid(request: BidRequest, onSuccess: () -> Unit) {
        isPlacingBid.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = session.token
                if (token.isNullOrEmpty()) {
                    withContext(Dispatchers.Main, ShowBidSessionExpired(this@TimeBazarViewModel))
                    return@launch
                }
                val response = RetrofitClient.api.submitBid("Bearer $token", request)
                withContext(Dispatchers.Main, ShowPlaceBidResult(response, this@TimeBazarViewModel, onSuccess))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowBidNetworkError(this@TimeBazarViewModel, e))
            } finally {
                withContext(Dispatchers.Main, EndBidPlacing(this@TimeBazarViewModel))
            }
        }
    }

    fun clearMessage() {
        bidMessage.value = null
    }
}
