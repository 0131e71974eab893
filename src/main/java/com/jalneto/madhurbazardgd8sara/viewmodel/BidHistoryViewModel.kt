/*
 * Loads the logged-in user's wallet balance and bid history, and exposes a date- and tab-filtered
 * subset as Compose state. loadData fetches both at once, turns each bid's time into a display
 * string, keeps a raw timestamp in createdAt, sorts newest first, stores allBids and then calls
 * applyFilters. setDate and setTab change one filter and rebuild filteredBids from allBids, so
 * filteredBids stays empty until a bid history response has succeeded. All parsing and formatting
 * share the SimpleDateFormat fields below.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.BidItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BidHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)
    private val TAG = "BidHistory"

    /**
     * Holds the mapped and sorted list from the last successful load; filteredBids is always
     * rebuilt from it and never fetched directly.
     */
    var allBids = mutableStateOf<List<BidItem>>(emptyList())
    var filteredBids = mutableStateOf<List<BidItem>>(emptyList())
    var walletBalance = mutableStateOf(0.0)
    var isLoading = mutableStateOf(false)
    /**
     * Starts as the current moment, and only its yyyy-MM-dd day in the device time zone is used
     * for matching.
     */
    var selectedDate = mutableStateOf(Calendar.getInstance())
    /**
     * Only "Open", "Close" and "Other" narrow the list; "All" or any other string matches every
     * bid.
     */
    var activeTab = mutableStateOf("All")

    // Date Formatter for filtering (YYYY-MM-DD)
    private val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    // --- Date parsers for API timestamps ---
    // Handles "2026-01-27T02:00:45.000Z"
    private val apiIsoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Handles "2026-01-27T02:00:45Z" (No milliseconds)
    private val apiIsoNoMs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Handles "2026-01-27T02:00:45.000+00:00" (Offset)
    private val apiIsoOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH)

    // Handles "2026-01-27 07:30:45 AM" (Fallback)
    private val apiCustomFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    // Format for Display Output (e.g., "01:15 AM")
    private val displayTimeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Keeps bids whose local calendar day equals the selected day and whose flags match the active
     * tab; if anything throws, the result is an empty list.
     */
    private fun applyFilters() {
        val targetDateStr = try {
            localDateFormat.format(selectedDate.value.time)
        } catch (e: Exception) { filteredBids.value = emptyList(); return }

        filteredBids.value = try {
            allBids.value.filter { bid ->

                // 1. DATE CHECK
                val bidDateStr: String = run {
                    // Returns null when the string does not match the format
                    fun tryParse(format: DateFormat, src: String?): java.util.Date? = try {
                        // A null source becomes an empty string, which parse rejects, so the
                        // helper returns null.
                        format.parse(src ?: "")
                    } catch (e: Exception) { null }

                    // Try multiple parsers in order
                    val dBase = tryParse(apiIsoFormat, bid.createdAt)
                        ?: tryParse(apiIsoNoMs, bid.createdAt)
                        ?: tryParse(apiIsoOffset, bid.createdAt)
                        ?: tryParse(apiCustomFormat, bid.createdAt ?: bid.time)

                    // The formats are tried strictest first. As an example,
                    // "2026-01-26T20:00:00.000Z" is read as UTC and reformatted in the local zone,
                    // so at UTC+5:30 it becomes "2026-01-27" and matches the 27th, not the 26th.
                    if (dBase != null) {
                        // Format to YYYY-MM-DD; guard against any formatter exceptions
                        try { localDateFormat.format(dBase) } catch (_: Exception) { "" }
                    } else {
                        // Last-resort: attempt to extract YYYY-MM-DD from the raw string
                        val raw = (bid.createdAt ?: bid.time ?: "").trim()
                        // The last resort only handles strings shaped like a date prefix, such as
                        // "2026-01-27 ...", and parses their first ten characters. An empty day
                        // string never equals the target, so bids whose date cannot be read are
                        // dropped.
                        if (raw.length >= 10 && raw[4] == '-') {
                            val prefix = raw.substring(0, 10)
                            try {
                                val p = tryParse(localDateFormat, prefix)
                                if (p != null) localDateFormat.format(p) else ""
                            } catch (_: Exception) { "" }
                        } else {
                            ""
                        }
                    }
                }

                val isDateMatch = bidDateStr == targetDateStr

                // 2. TAB CHECK
                val isStatusMatch = when (activeTab.value) {
                    "Open" -> bid.open == true
                    "Close" -> bid.close == true
                    "Other" -> bid.open != true && bid.close != true
                    else -> true
                }

                isDateMatch && isStatusMatch
            }
        } catch (e: Exception) { emptyList() }
    }

    /**
     * Formats a bid's time for display:
     * 1. Parses the API 'createdAt' string.
     * 2. Converts it to "hh:mm a" (12-hour) format.
     * 3. Otherwise keeps the time and AM/PM parts of serverTimeStr.
     */
    private fun parseAndFormatTime(createdAt: String?, serverTimeStr: String?): String {
        // Only the millisecond ISO form with a Z is tried here; any other createdAt shape falls
        // through to serverTimeStr.
        try {
            // 1. Try parsing the main 'createdAt' field
            if (!createdAt.isNullOrEmpty()) {
                try {
                    val date = apiIsoFormat.parse(createdAt)
                    if (date != null) {
                        return displayTimeFormat.format(date) // Returns "01:15 AM"
                    }
                } catch (e: Exception) { }
            }

            // 2. Fallback: If serverTimeStr already has AM/PM, clean it up
            if (!serverTimeStr.isNullOrEmpty()) {
                if (serverTimeStr.contains("PM") || serverTimeStr.contains("AM")) {
                    val parts = serverTimeStr.split(" ")
                    // As an example, "2026-01-27 07:30:45 AM" splits into three parts and yields
                    // "07:30:45 AM". The AM/PM check is case-sensitive.
                    return if (parts.size >= 3) "${parts[1]} ${parts[2]}" else serverTimeStr
                }
            }

            // Returns "--:--" only when both inputs are null.
            return serverTimeStr ?: "--:--"
        } catch (e: Exception) {
            Log.e(TAG, "Time Parse Error: ${e.message}")
            return serverTimeStr ?: "--:--"
        }
    }

    /**
     * Serves as the sort key. It tries the millisecond ISO form, then the custom form; null, empty
     * or other shapes give 0, so those bids sort last.
     */
    internal fun parseDateToMillis(dateStr: String?): Long {
        if (dateStr.isNullOrEmpty()) return 0L
        return try {
            apiIsoFormat.parse(dateStr)?.time ?: 0L
        } catch (e: Exception) {
            try {
                apiCustomFormat.parse(dateStr)?.time ?: 0L
            } catch (e2: Exception) { 0L }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            isLoading.value = true
            // Inside coroutineScope, a failure in either async request cancels the other and
            // reaches the catch below.
            try { coroutineScope {
                val mobile = session.userName
                val token = session.getToken()

                // Without both a stored user name and a token, no request is made and the existing
                // state is left as it is.
                if (!mobile.isNullOrEmpty() && !token.isNullOrEmpty()) {
                    val tokenStr = "Bearer $token"

                    val walletDeferred = async { RetrofitClient.api.getUserWallet(mobile, tokenStr) }
                    val bidsDeferred = async { RetrofitClient.api.getBidHistory(mobile, tokenStr) }

                    val walletRes = walletDeferred.await()
                    val bidsRes = bidsDeferred.await()

                    // A failed wallet response keeps the previous balance, while a missing body or
                    // field sets it to 0.0.
                    if (walletRes.isSuccessful) {
                        walletBalance.value = walletRes.body()?.data?.walletBalance ?: 0.0
                    }

                    // A failed bid history response leaves allBids and filteredBids unchanged.
                    if (bidsRes.isSuccessful) {
                        val list = bidsRes.body()?.bids ?: emptyList()

                        // MAPPER: Parse time + Sort Descending
                        val mappedList = list.map { item ->
                            item.copy(
                                time = parseAndFormatTime(item.createdAt, item.time),
                                createdAt = item.createdAt ?: item.time
                            )
                        }.sortedByDescending { item ->
                            parseDateToMillis(item.createdAt)
                        }

                        // In each stored bid, time holds the display string and createdAt falls
                        // back to the original time, so applyFilters and the sort still have a
                        // timestamp to parse.
                        allBids.value = mappedList
                        applyFilters()
                    }
                } else {
                    isLoading.value = false
                }
            } } catch (e: Exception) {
                Log.e(TAG, "Error: ${e.message}")
            } finally {
                // Runs on success, failure and the no-credentials path, so the loading flag is
                // always cleared.
                isLoading.value = false
            }
        }
    }

    /**
     * Stores the caller's Calendar object itself and filters the data already loaded, without
     * fetching again.
     */
    fun setDate(calendar: Calendar) {
        selectedDate.value = calendar
        applyFilters()
    }

    /**
     * Refilters the data already loaded, without fetching again.
     */
    fun setTab(tab: String) {
        activeTab.value = tab
        applyFilters()
    }
}
