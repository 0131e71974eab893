/*
 * Fetches jackpot results, keeps those matching a market string, groups them into Monday-to-Sunday
 * chart rows and picks the most frequent declared digit as a prediction. loadData is the only
 * entry point. It raises loading, calls the API with the stored token and filters the results.
 * Grouping and counting then run on the Default dispatcher, and the results are published to the
 * StateFlows on Main. A failed or unsuccessful call leaves the previous data in place, and loading
 * is cleared either way.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.DayData
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JackpotChartViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "JackpotDeepDebug"
    private val sessionManager = SessionManager(application)

    /**
     * Starts true so observers show progress before the first loadData call finishes.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    
    private val _weeklyData = MutableStateFlow<List<WeeklyChartItem>>(emptyList())
    val weeklyData: StateFlow<List<WeeklyChartItem>> = _weeklyData.asStateFlow()
    
    /**
     * Placeholder kept when no result has a declared digit.
     */
    private val _predictionNumber = MutableStateFlow("--")
    val predictionNumber: StateFlow<String> = _predictionNumber.asStateFlow()

    private val apiDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Results with a null or unparseable date are skipped; a later result on the same day
     * overwrites the earlier entry.
     */
    private fun prepareWeeklyData(results: List<JackpotResult>): List<WeeklyChartItem> {
        val rangeFormatter = DateTimeFormatter.ofPattern("dd/MM", Locale.ENGLISH)
        val dayFormatter = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)

        val groups = mutableMapOf<LocalDate, WeeklyChartItem>()

        for (res in results) {
            val dateStr = res.date ?: continue
            val date = try {
                LocalDate.parse(dateStr, apiDateFormatter)
            } catch (e: Exception) {
                null
            } ?: continue

            // Moves to the Monday of the same ISO week, so a Sunday maps back six days rather than
            // forward.
            val mondayOfThatWeek = date.with(DayOfWeek.MONDAY)
            val sundayOfThatWeek = mondayOfThatWeek.plusDays(6)

            // The later cast of days to MutableMap only holds because each item is created here
            // with mutableMapOf.
            val weekItem = groups.getOrPut(mondayOfThatWeek) {
                WeeklyChartItem(
                    startDate = mondayOfThatWeek.format(rangeFormatter),
                    endDate = sundayOfThatWeek.format(rangeFormatter),
                    days = mutableMapOf()
                )
            }

            val dayKey = date.format(dayFormatter).uppercase()
            // Missing digits still fill the day slot, shown as "**".
            val jodi = res.declaredDigit ?: "**"

            // Populate days with Jodi
            (weekItem.days as MutableMap<String, DayData>)[dayKey] = DayData().apply {
                this.jodi = jodi
            }
        }

        // Return sorted by Monday date descending (newest first)
        return groups.entries.sortedByDescending { it.key }.map { it.value }
    }

    /**
     * Example input "Day+Night:" becomes "Day Night", which is compared as "DayNight" once spaces
     * are removed.
     */
    fun loadData(marketParam: String) {
        // Standardize input: replace + with space, decode %20, and strip trailing ':'
        val targetMarket = marketParam.replace("+", " ").replace("%20", " ").trim().removeSuffix(":")

        viewModelScope.launch {
            _loading.value = true
            try {
                // A missing token still sends the header, just with nothing after "Bearer ".
                val response = RetrofitClient.api.getJackpotResults("Bearer ${sessionManager.token ?: ""}")
                if (response.isSuccessful) {
                    val all = response.body()?.results ?: emptyList()
                    Log.d(TAG, "API Success. Total: ${all.size}")

                    // Match on open time or market name, ignoring spaces and case
                    val filtered = all.filter { res ->
                        val rawTime = res.open_time?.replace(" ", "")?.trim() ?: ""
                        // An empty target matches every result, because contains("") is true.
                        val cleanTarget = targetMarket.replace(" ", "").trim()
                        
                        val isMatch = rawTime.contains(cleanTarget, ignoreCase = true) || 
                                      res.marketName?.contains(cleanTarget, ignoreCase = true) == true
                        
                        if (isMatch) Log.d(TAG, "✅ Match Found: ${res.open_time}")
                        isMatch
                    }

                    Log.d(TAG, "Filter complete. Matched: ${filtered.size}")

                    withContext(Dispatchers.Default) {
                        val weeklyData = prepareWeeklyData(filtered)
                        // Counts each digit and keeps the largest group; on a tie the digit met
                        // first in filtered order wins, so "12","34","12" gives "12".
                        val prediction = filtered.mapNotNull { it.declaredDigit }
                            .groupBy { it }
                            .maxByOrNull { it.value.size }?.key ?: "--"

                        withContext(Dispatchers.Main) {
                            _weeklyData.value = weeklyData
                            _predictionNumber.value = prediction
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged, so the flows keep whatever they held before.
                Log.e(TAG, "Error: ${e.message}")
            } finally { 
                // Runs after success, after an unsuccessful response and after an exception alike.
                _loading.value = false 
            }
        }
    }
}
