/*
 * Fetches all chart results from the API, keeps only the records for one game, and merges them per
 * date into DayData holding the open and close panna plus a derived jodi. loadData stores that
 * per-date map as shared state, then calls resetFilter, which picks a range from the earliest date
 * to today and passes it to setDateRange. setDateRange publishes the range and starts
 * applyDateFilter. That filter runs in the background, keeps the dates inside the range, buckets
 * them into Monday-to-Sunday weeks and posts the weeks, newest first, to weeklyData. isLoading
 * covers only the network load, not later refiltering.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.ChartItem
import com.jalneto.madhurbazardgd8sara.data.model.DayData
import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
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

class ChartDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "ChartDebug"

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _weeklyData = MutableStateFlow<List<WeeklyChartItem>>(emptyList())
    val weeklyData: StateFlow<List<WeeklyChartItem>> = _weeklyData.asStateFlow()

    private val _startDate = MutableStateFlow<LocalDate>(LocalDate.now())
    val startDate: StateFlow<LocalDate> = _startDate.asStateFlow()

    private val _endDate = MutableStateFlow<LocalDate>(LocalDate.now())
    val endDate: StateFlow<LocalDate> = _endDate.asStateFlow()

    /**
     * Per-date results keyed by "yyyy-MM-dd" strings. loadData replaces the whole map, and
     * resetFilter and applyDateFilter read it, so filtering before a successful load yields an
     * empty list.
     */
    private var allGroupedData: Map<String, DayData> = LinkedHashMap()
    private var currentGameName: String = ""

    private val apiDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

    fun loadData(gameName: String) {
        // Turns URL-encoded names back into spaces, e.g. "Milan+Day" or "Milan%20Day" becomes
        // "Milan Day", so the name can match the API's gameName ignoring case and surrounding
        // spaces.
        currentGameName = gameName.replace("+", " ").replace("%20", " ").trim()
        Log.d(TAG, "=== STARTING DATA LOAD ===")
        Log.d(TAG, "1. Requested Game Name: '$currentGameName'")

        viewModelScope.launch {
            _isLoading.value = true
            try {
                val api = RetrofitClient.api
                val response = api.getChartResults()

                // On an unsuccessful response or an exception, the previous grouped data and
                // weekly list are left unchanged, and finally only clears the loading flag.
                if (response.isSuccessful && response.body()?.results != null) {
                    val allData = response.body()!!.results!!
                    Log.d(TAG, "2. API Success. Total records received: ${allData.size}")

                    val filteredItems = allData.filter {
                        it.gameName?.trim()?.equals(currentGameName, ignoreCase = true) == true
                    }
                    Log.d(TAG, "3. Records matched for game '$currentGameName': ${filteredItems.size}")

                    // Grouping runs on the Default dispatcher, and its result is assigned back in
                    // the launching coroutine.
                    allGroupedData = withContext(Dispatchers.Default) {
                        processRawData(filteredItems)
                    }
                    Log.d(TAG, "5. Grouped into unique dates count: ${allGroupedData.size}")

                    // resetFilter must run after this assignment because it derives its start date
                    // from allGroupedData.
                    resetFilter()
                } else {
                    Log.e(TAG, "API ERROR: Response unsuccessful or body is null.")
                }
            } catch (e: Exception) {
                Log.e(TAG, "API EXCEPTION: ${e.message}")
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun resetFilter() {
        Log.d(TAG, "Showing ALL Data (Reset Filter)")
        if (allGroupedData.isEmpty()) {
            _weeklyData.value = emptyList()
            return
        }

        // Sorting the strings gives chronological order because the yyyy-MM-dd keys are
        // zero-padded and fixed-width.
        val firstDateStr = allGroupedData.keys.sorted().firstOrNull()
        if(firstDateStr != null) {
            try {
                val start = LocalDate.parse(firstDateStr, apiDateFormatter)
                // The end is today, so records dated after today are dropped by the filter.
                val end = LocalDate.now()
                setDateRange(start, end)
            } catch (e: Exception) {
                Log.e(TAG, "Reset Filter Failed: Could not parse earliest date '$firstDateStr'")
            }
        }
    }

    fun setDateRange(start: LocalDate, end: LocalDate) {
        _startDate.value = start
        _endDate.value = end
        Log.d(TAG, "Filter changed: User selected Date Range -> Start: $start, End: $end")
        applyDateFilter()
    }

    /**
     * The range is read when the coroutine runs. Rapid setDateRange calls each launch their own
     * filter, and whichever finishes last sets weeklyData.
     */
    private fun applyDateFilter() {
        viewModelScope.launch(Dispatchers.Default) {
            val start = _startDate.value
            val end = _endDate.value

            val dateFilteredMap = allGroupedData.filter { (dateKey, _) ->
                try {
                    val date = LocalDate.parse(dateKey, apiDateFormatter)
                    // Both bounds are inclusive.
                    !date.isBefore(start) && !date.isAfter(end)
                } catch (e: Exception) {
                    Log.e(TAG, "DATE PARSE ERROR: Could not parse '$dateKey'.")
                    false
                }
            }
            Log.d(TAG, "6. Records left after Date Filter: ${dateFilteredMap.size}")

            val chartData = groupIntoWeeks(dateFilteredMap)
            Log.d(TAG, "7. Final Weeks generated for UI: ${chartData.size}")

            // The result is published on the main thread.
            withContext(Dispatchers.Main) {
                _weeklyData.value = chartData
            }
        }
    }

    private fun processRawData(items: List<ChartItem>): Map<String, DayData> {
        val groupedMap = mutableMapOf<String, DayData>()

        items.forEach { item ->
            val dateKey = item.date ?: return@forEach
            // Records without a date are skipped. A later record with the same date and type
            // overwrites an earlier one.
            val dayData = groupedMap.getOrPut(dateKey) { DayData() }

            if (item.gameType.equals("Open", ignoreCase = true)) {
                dayData.open = item.panna
            } else if (item.gameType.equals("Close", ignoreCase = true)) {
                dayData.close = item.panna
            }
        }

        // Each jodi digit is the digit sum of a panna mod 10. For example, open "128" sums to 11,
        // giving 1, and close "459" sums to 18, giving 8, so the jodi is "18". A missing side
        // shows as "*", and "**" means neither side is present.
        groupedMap.values.forEach { day ->
            val openRes = day.open?.let { sumDigits(it) }
            val closeRes = day.close?.let { sumDigits(it) }

            day.jodi = when {
                openRes != null && closeRes != null -> "${openRes % 10}${closeRes % 10}"
                openRes != null -> "${openRes % 10}*"
                closeRes != null -> "*${closeRes % 10}"
                else -> "**"
            }
        }
        return groupedMap
    }

    private fun groupIntoWeeks(dataMap: Map<String, DayData>): List<WeeklyChartItem> {
        val fmt = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
        val dayFmt = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)

        val weeksMap = mutableMapOf<LocalDate, WeeklyChartItem>()

        dataMap.forEach { (dateStr, dayData) ->
            try {
                val date = LocalDate.parse(dateStr, apiDateFormatter)
                // Moves to the Monday of the same ISO week, so a Sunday maps back six days, not
                // forward.
                val monday = date.with(DayOfWeek.MONDAY)
                val sunday = monday.plusDays(6)

                val weekItem = weeksMap.getOrPut(monday) {
                    WeeklyChartItem(monday.format(fmt), sunday.format(fmt), mutableMapOf())
                }
                (weekItem.days as MutableMap<String, DayData>)[date.format(dayFmt).uppercase(Locale.ROOT)] = dayData
            } catch (e: Exception) {
                Log.e(TAG, "groupIntoWeeks Error: parsing failed for '$dateStr'")
            }
        }
        // Weeks are sorted by their Monday, newest first.
        return weeksMap.entries.sortedByDescending { it.key }.map { it.value }
    }

    private fun sumDigits(s: String): Int {
        // Non-digit characters add 0 to the sum.
        return s.sumOf { it.toString().toIntOrNull() ?: 0 }
    }
}
