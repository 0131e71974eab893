/*
 * Loads jackpot markets, results and rates from the API into Compose state and finds today's
 * declared digit for each market. fetchData sends the three requests in parallel with the session
 * token and clears both loading flags in finally, whether or not the requests succeed.
 * getJodiDigit reads the results list that fetchData filled, so it shows "-" until a fetch has
 * completed.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket
import com.jalneto.madhurbazardgd8sara.data.model.JackpotRate
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class JackpotViewModel(application: Application) : AndroidViewModel(application) {
    private val session = SessionManager(application)

    var markets: MutableState<List<JackpotMarket>> = mutableStateOf<List<JackpotMarket>>(emptyList())
    var results: MutableState<List<JackpotResult>> = mutableStateOf<List<JackpotResult>>(emptyList())
    var rates: MutableState<JackpotRate?> = mutableStateOf<JackpotRate?>(null)
    var isLoading: MutableState<Boolean> = mutableStateOf(true)
    var isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns the time as "hh:mm a" in English, or "" for null or empty input. Input that fails to
     * parse comes back trimmed and otherwise unchanged, so it can still match an identical raw
     * string.
     */
    private fun normalizeTime(timeStr: String?): String {
        if (timeStr.isNullOrEmpty()) return ""
        return try {
            val clean = timeStr.trim().uppercase()
            
            // Handle "07:10:00PM" without space
            val finalClean = if (clean.matches(Regex("\\d{2}:\\d{2}:\\d{2}[A-Z]{2}"))) {
                // Insert space before AM/PM: "07:10:00PM" -> "07:10:00 PM"
                clean.substring(0, 8) + " " + clean.substring(8)
            } else {
                clean
            }

            // Two colons mean seconds are present: "07:10:00 PM" uses the seconds pattern and
            // "07:10 PM" the shorter one, and both format to "07:10 PM".
            val inputFormat = if (finalClean.count { it == ':' } == 2) {
                DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.ENGLISH)
            } else {
                DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            }

            val outputFormat = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            val localTime = LocalTime.parse(finalClean, inputFormat)
            localTime.format(outputFormat)
        } catch (e: Exception) {
            timeStr.trim()
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            // coroutineScope makes an exception from any of the three requests leave the scope and
            // reach the catch below.
            try { coroutineScope {
                if (!isRefreshing.value) isLoading.value = true
                val token = "Bearer ${session.token}"

                val mRes = async { RetrofitClient.api.getJackpotMarkets(token) }
                val rRes = async { RetrofitClient.api.getJackpotResults(token) }
                val rateRes = async { RetrofitClient.api.getJackpotRates(token) }

                // Only active markets are kept, and a missing body or data field gives an empty
                // list.
                markets.value = mRes.await().body()?.data?.filter { it.is_active } ?: emptyList()
                results.value = rRes.await().body()?.results ?: emptyList()
                rates.value = rateRes.await().body()
            } } catch (e: Exception) { e.printStackTrace() } finally {
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }

    fun getJodiDigit(market: JackpotMarket): String {
        // This is yyyy-MM-dd text. It is matched by substring, so a result date with extra text
        // around it still counts as today.
        val today = LocalDate.now().toString()
        val marketTime = normalizeTime(market.open_time)

        // Today's result whose normalized open time equals the market's
        val result = results.value.find { res ->
            val dateMatch = res.date?.contains(today) ?: false
            val resTime = normalizeTime(res.open_time)

            dateMatch && resTime == marketTime
        }

        // Gives "-" when no result matches or its digit is null or empty.
        return if (!result?.declaredDigit.isNullOrEmpty()) result?.declaredDigit ?: "-" else "-"
    }

    /**
     * Setting isRefreshing before fetchData stops isLoading from turning on during a refresh.
     */
    fun onRefresh() { isRefreshing.value = true; fetchData() }
}
