/*
 * Holds the Compose state for a starline screen: game list, rates, results, loading flags and the
 * chosen language. `fetchData` runs three network requests at once, waits for all of them, and
 * copies each successful response into its state field. The loading flags are reset when the fetch
 * ends, whether it succeeded or failed. `getResultForGame` then reads today's entry from the
 * stored results.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.StarlineGame
import com.jalneto.madhurbazardgd8sara.data.model.StarlineRates
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResult
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StarlineViewModel(application: Application) : AndroidViewModel(application) {

    private val sessionManager = SessionManager(application.applicationContext)
    private val session = SessionManager(application)

    var games        = mutableStateOf<List<StarlineGame>>(emptyList())
    var rates        = mutableStateOf<StarlineRates?>(null)
    var results      = mutableStateOf<List<StarlineResult>>(emptyList())
    var isLoading    = mutableStateOf(true)
    var isRefreshing = mutableStateOf(false)
    var notificationsEnabled = mutableStateOf(true)
    /**
     * The "en" default is replaced at once by the language stored in `sessionManager`.
     */
    var currentLanguage = mutableStateOf("en").apply { value = sessionManager.getLanguage() }

    /**
     * Reads a 12-hour "hh:mm a" time as minutes since midnight, e.g. "02:30 PM" gives 14*60+30 =
     * 870. A null or unparsable input gives 0.
     */
    internal fun parseTime(timeStr: String?): Int {
        if (timeStr == null) return 0
        return try {
            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date = sdf.parse(timeStr)
            val cal = Calendar.getInstance().apply { time = date ?: Date() }
            cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        } catch (e: Exception) {
            0
        }
    }

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            // During a pull-to-refresh, `isLoading` stays false, so only the refresh indicator
            // shows.
            if (!isRefreshing.value) isLoading.value = true

            // If any of the three requests throws, `coroutineScope` cancels the others and
            // rethrows into the catch below.
            try { coroutineScope {
                val token      = "Bearer ${session.getToken()}"

                val gamesDef   = async { RetrofitClient.api.getStarlineGames(token)   }
                val ratesDef   = async { RetrofitClient.api.getStarlineRates(token)   }
                val resultsDef = async(block = StarlineResultsFetcher(token))

                val gamesResp   = gamesDef.await()
                val ratesResp   = ratesDef.await()
                val resultsResp = resultsDef.await()

                // The game list is replaced only when the HTTP call and the body's success flag
                // both pass. Otherwise the previous list stays. Active games are ordered by the
                // time parsed from their name.
                if (gamesResp.isSuccessful && gamesResp.body()?.success == true) {
                    games.value = (gamesResp.body()?.data
                        ?.filter { it.isActive } ?: emptyList())
                        .sortedBy { game ->
                            // Games whose time cannot be read sort as 0
                            runCatching { parseTime(game.gameName) }.getOrDefault(0)
                        }
                }

                // A failed response leaves the earlier rates or results unchanged.
                if (ratesResp.isSuccessful)   rates.value   = ratesResp.body()
                if (resultsResp.isSuccessful) results.value = resultsResp.body()?.data ?: emptyList()

            } } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success or an exception, so the spinners always stop.
                isLoading.value    = false
                isRefreshing.value = false
            }
        }
    }

    fun getResultForGame(gameName: String): String {
        val todayStr = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        // Matches the market name ignoring case, and the date against today formatted as
        // "dd-MM-yyyy". It returns "panna-digit", or "---" when there is no entry.
        val result = results.value.firstOrNull { it.market.equals(gameName, ignoreCase = true) && it.date == todayStr }
        return result?.let { "${it.panna}-${it.digit}" } ?: "---"
    }

    fun onRefresh() {
        // Set before the fetch so the check in `fetchData` sees it and skips `isLoading`.
        isRefreshing.value = true
        fetchData()
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        sessionManager.saveLanguage(lang)
    }
}
