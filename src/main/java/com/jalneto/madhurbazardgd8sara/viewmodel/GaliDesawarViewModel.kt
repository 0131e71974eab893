/*
 * Loads Gali Desawar markets, declared results and rates from the API into state flows for a UI to
 * observe, and derives per-market display values from them. fetchData runs when the view model is
 * created and again on each refresh. It calls three endpoints in turn inside one try block, so an
 * exception skips the remaining calls, while the finally block always clears both loading flags.
 * Markets are kept only if active, then ordered by open state and open time.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.GaliDeclareResult
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket
import com.jalneto.madhurbazardgd8sara.data.model.GaliRate
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GaliDesawarViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application)
    /**
     * The header is built once at construction, so every request for the life of this view model
     * sends the token read at that moment.
     */
    private val token = "Bearer ${sessionManager.getToken()}"

    private val _markets = MutableStateFlow<List<GaliMarket>>(emptyList())
    val markets: StateFlow<List<GaliMarket>> = _markets.asStateFlow()

    private val _declareResults = MutableStateFlow<List<GaliDeclareResult>>(emptyList())
    val declareResults: StateFlow<List<GaliDeclareResult>> = _declareResults.asStateFlow()
     /**
      * Rates stay at four zeros until a successful rates response replaces them.
      */
     private val _galiRates = MutableStateFlow(
        GaliRate(0, 0, 0, 0)
    )

    val galiRates: StateFlow<GaliRate> = _galiRates.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    init {
        fetchData()
    }

    // Converts an "h:mm[:ss] AM/PM" time into minutes since midnight
    private fun convertToMinutes(timeStr: String?): Int {
        // Null and unparseable input both yield 0, so such markets sort as if they opened at
        // midnight.
        if (timeStr == null) return 0
        return try {
            val cleanTime = timeStr.trim().uppercase(Locale.getDefault())
            // The optional seconds group is matched but ignored; "1:05:30 PM" gives h=13, m=5, so
            // 785.
            val regex = Regex("^(\\d+):(\\d+):?(\\d+)?\\s?(AM|PM)$")
            val match = regex.find(cleanTime)
            if (match != null) {
                var h = match.groupValues[1].toInt()
                val m = match.groupValues[2].toInt()
                val ampm = match.groupValues[4]
                // 12 PM stays 12 (720 minutes) and 12 AM becomes 0.
                if (ampm == "PM" && h != 12) h += 12
                if (ampm == "AM" && h == 12) h = 0
                (h * 60) + m
            } else 0
        } catch (e: Exception) {
            android.util.Log.e("GaliDesawarVM", "Time parse error: $timeStr", e)
            0
        }
    }

    private fun formatDate(dateString: String): String {
        return try {
            // The trailing Z is matched as a literal, so the parser's time zone is set to UTC
            // explicitly.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date = parser.parse(dateString)
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The output formatter uses the device time zone, so a late-evening UTC timestamp can
            // land on the next local day; a null parse falls back to the first ten characters.
            date?.let { formatter.format(it) } ?: dateString.take(10)
        } catch (e: Exception) {
            dateString.take(10)
        }
    }

    private fun sortMarkets(marketsList: List<GaliMarket>): List<GaliMarket> {
        // Open markets come first, earliest open time first (540 before 840); closed markets
        // follow in reverse, latest open time first.
        val open = marketsList
            .filter { it.is_open }
            .sortedBy { convertToMinutes(it.open_time) }

        val closed = marketsList
            .filter { !it.is_open }
            .sortedByDescending { convertToMinutes(it.open_time) }

        return open + closed
    }

    fun fetchData() {
        viewModelScope.launch {
            // During a pull-to-refresh the full loading flag stays off, so only the refresh
            // indicator shows.
            if (!_isRefreshing.value) _isLoading.value = true
            try {
                val marketsResponse = RetrofitClient.api.getGaliMarkets(token)
                // A failed or unsuccessful response leaves the previously stored list unchanged;
                // the results call below behaves the same way.
                if (marketsResponse.isSuccessful && marketsResponse.body()?.success == true) {
                    val activeMarkets = marketsResponse.body()?.data?.filter { it.is_active } ?: emptyList()
                    _markets.value = sortMarkets(activeMarkets)
                }

                val resultsResponse = RetrofitClient.api.getGaliResults(token)
                if (resultsResponse.isSuccessful && resultsResponse.body()?.success == true) {
                    _declareResults.value = resultsResponse.body()?.results ?: emptyList()
                }

                val ratesResponse = RetrofitClient.api.getGaliRates(token)
                // Unlike the other two calls, rates need only an HTTP success and a non-null body;
                // no success field is checked.
                if (ratesResponse.isSuccessful) {
                    ratesResponse.body()?.let { _galiRates.value = it }
                }
            } catch (e: Exception) {
                android.util.Log.e("GaliDesawarVM", "Error fetching data", e)
            } finally {
                // Both flags are cleared on every path, including exceptions, so neither indicator
                // can stay on.
                _isLoading.value = false
                _isRefreshing.value = false
            }
        }
    }

    // Case-insensitive matching of today's result for the market
    fun getJodiDigit(market: GaliMarket): String {
        // Today is taken in the device time zone, matching the zone formatDate outputs in.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val result = _declareResults.value.find { result ->
            val gameNameMatches = result.gameName.trim().equals(market.game_name.trim(), ignoreCase = true)
            // A match on either resultDate or date counts; find returns the first matching result
            // in list order.
            val dateMatches = (result.resultDate?.let { formatDate(it) } == todayDate) ||
                    (result.date?.let { formatDate(it) } == todayDate)
            gameNameMatches && dateMatches
        }
        // "-" is shown when no result is declared today for this market.
        return result?.jodiDigit ?: "-"
    }

    // Result time is open time + 15 minutes
    fun getResultTime(openTimeStr: String?): String {
        if (openTimeStr.isNullOrEmpty()) return ""
        return try {
            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val inputSdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            
            // Standardizing input string
            val cleanTime = openTimeStr.replace("AM", " AM").replace("PM", " PM").replace("  ", " ")
            val date = inputSdf.parse(cleanTime)

            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // Only the time of day is printed, so 11:50 PM becomes 12:05 AM.
                calendar.add(Calendar.MINUTE, 15)
                sdf.format(calendar.time)
            } ?: ""
        } catch (e: Exception) {
            // On a parse failure the input is returned unchanged.
            openTimeStr
        }
    }

    fun onRefresh() {
        // The flag is set before fetchData so its loading check sees a refresh in progress.
        _isRefreshing.value = true
        fetchData()
    }
}
