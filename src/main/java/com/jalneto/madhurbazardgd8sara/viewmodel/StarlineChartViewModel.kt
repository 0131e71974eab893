/*
 * Loads starline results for one market, groups them into Monday-to-Sunday weeks and picks the
 * most frequent digit, exposing these and a loading flag as StateFlows. loadData cleans the market
 * name, fetches every result with a bearer token, keeps the matching market, then builds weeks
 * through prepareWeeklyData and counts digits on Dispatchers.Default before publishing on Main. A
 * failed or unsuccessful call leaves the previous week list and prediction in place.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.DayData
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResult
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarlineChartViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application)
    private val TAG = "StarlineDebug"

    private val _weeklyData = MutableStateFlow<List<WeeklyChartItem>>(emptyList())
    val weeklyData: StateFlow<List<WeeklyChartItem>> = _weeklyData.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first loadData call finishes.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Stays "--" until a digit is found, and is set back to "--" when no result matches the
     * market.
     */
    private val _predictionNumber = MutableStateFlow("--")
    val predictionNumber: StateFlow<String> = _predictionNumber.asStateFlow()

    fun loadData(selectedMarket: String) {
        // URL-style spacing is undone, so "A+B%20C" becomes "A B C" before the case-insensitive
        // comparison.
        val targetMarket = selectedMarket.replace("+", " ")
            .replace("%20", " ")
            .trim()

        viewModelScope.launch {
            _loading.value = true
            try {
                val token = sessionManager.getToken() ?: ""
                // Adds the prefix only when it is missing; with no saved token the header is just
                // "Bearer ".
                val bearerToken = if (token.startsWith("Bearer ")) token else "Bearer $token"

                val response = RetrofitClient.api.getStarlineResults(bearerToken)
                if (response.isSuccessful && response.body()?.data != null) {

                    val allData = response.body()!!.data ?: emptyList()

                    // Filtered list jo puri tarah market se match kare
                    val filtered = allData.filter {
                        // A result with a null market gives null here, which never equals the
                        // non-null target, so it is dropped.
                        it.market?.trim().equals(targetMarket, ignoreCase = true)
                    }

                    // groupBy keeps digits in order of first appearance and maxByOrNull returns
                    // the first largest group, so on a tie the earlier digit wins; a null digit as
                    // the winner also gives "--".
                    withContext(Dispatchers.Default) {

                        // 1. Weekly data banayein
                        val preparedData = prepareWeeklyData(filtered)

                        // 2. Prediction Logic
                        val topDigit = filtered.groupBy { it.digit }
                            .maxByOrNull { it.value.size }?.key ?: "--"

                        withContext(Dispatchers.Main) {
                            _weeklyData.value = preparedData
                            _predictionNumber.value = topDigit
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error: ${e.message}")
            } finally {
                // Runs after success, failure or exception, so the loading flag always ends up
                // false.
                _loading.value = false
            }
        }
    }

    /**
     * Returns one item per week that has data, newest Monday first.
     */
    private fun prepareWeeklyData(results: List<StarlineResult>): List<WeeklyChartItem> {
        val inputFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy", java.util.Locale.ENGLISH)
        val dateHeaderFormat = DateTimeFormatter.ofPattern("dd/MM", java.util.Locale.ENGLISH)
        val dayKeyFormat = DateTimeFormatter.ofPattern("EEE", java.util.Locale.ENGLISH)

        // 1. Data ko Date (LocalDate) ke hisaab se Map karein
        // Ensure karein ki hum pure results se data nikal rahe hain
        val dateToResultMap = results.associateBy {
            // associateBy keeps only the last result for each date, and every unparseable date
            // shares a single null key that is skipped below.
            try { LocalDate.parse(it.date, inputFormat) } catch (e: Exception) { null }
        }

        // 2. Har hafte ka grouping (Starting Monday)
        val weeks = mutableMapOf<LocalDate, WeeklyChartItem>()

        dateToResultMap.forEach { (date, res) ->
            if (date == null) return@forEach

            // Us date ka Monday nikalein
            val monday = date.with(DayOfWeek.MONDAY)
            // with(MONDAY) moves within the same Monday-based week, so a Sunday maps back six days
            // and the week's Sunday is Monday plus six.
            val sunday = monday.plusDays(6)

            // Week item create karein ya existing uthayein
            val week = weeks.getOrPut(monday) {
                WeeklyChartItem(
                    startDate = monday.format(dateHeaderFormat),
                    endDate = sunday.format(dateHeaderFormat),
                    days = mutableMapOf()
                )
            }

            // Day ka key (MON, TUE, etc.)
            val dayName = date.format(dayKeyFormat).uppercase()

            // DayData add karein
            (week.days as MutableMap<String, DayData>)[dayName] = DayData().apply {
                // Each weekday key holds one result per week, because each date appears only once
                // in the map.
                this.jodi = res.digit
                this.open = res.panna
            }
        }

        // 3. Latest weeks top par dikhane ke liye sort karein
        return weeks.entries.sortedByDescending { it.key }.map { it.value }
    }
}
