/*
 * Fetches the user's starline bids once on creation and exposes only the bids placed on one chosen
 * calendar day, newest first. loadUserBids caches the whole response in allBids and then calls
 * applyDateFilter, which rebuilds the bids flow from that cache. setDate changes the day and
 * refilters without a new request. The loading and error flows report on the fetch, and
 * displayDate formats the chosen day for the screen.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class StarlineBidHistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val session = SessionManager(app)
    private val TAG = "StarlineHistory"

    private val _bids = MutableStateFlow<List<StarlineBidItem>>(emptyList())
    val bids: StateFlow<List<StarlineBidItem>> = _bids

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /**
     * Assigning this flow directly does not refilter the list; setDate both updates it and calls
     * applyDateFilter.
     */
    val selectedDate = MutableStateFlow<Calendar>(Calendar.getInstance())

    // Master list to store all fetched bids before local filtering
    private var allBids: List<StarlineBidItem> = emptyList()

    // --- Date Formats ---
    // 1. For comparison (local timezone)
    private val comparisonDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    // 2. For API format: "30-12-2025 11:58 PM"
    private val apiCustomFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    // 3. For API format: ISO
    private val apiIsoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        // The 'Z' is matched as literal text, so this UTC zone is what makes a timestamp ending in
        // Z read as a UTC instant rather than as local time.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // 4. For Display (UI)
    private val displayDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }

    init {
        loadUserBids()
    }

    fun loadUserBids() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null

            try {
                val userId = session.getUserName()
                val rawToken = session.getToken()

                // Missing credentials stop the fetch before any request, and the current bids list
                // is left unchanged.
                if (userId.isNullOrEmpty() || rawToken.isNullOrEmpty()) {
                    _error.value = "User ID not found. Please Login."
                    _loading.value = false
                    return@launch
                }

                // The stored token may already carry the scheme, so the prefix is added only when
                // it is absent and is never doubled.
                val token = if (rawToken.startsWith("Bearer ")) rawToken else "Bearer $rawToken"

                Log.d(TAG, "Fetching Starline History for: $userId")

                val api = RetrofitClient.api
                val response = api.getStarlineUserBids(userId, token)

                if (response.isSuccessful) {
                    // A null body becomes an empty list, which empties allBids and the filtered
                    // list instead of raising an error.
                    val data = response.body()?.resolvedBids() ?: emptyList()
                    allBids = data // Store original list
                    Log.d(TAG, "Loaded ${data.size} bids total.")

                    if (data.isNotEmpty()) {
                        // Check sample date format from API
                        Log.d(TAG, "Sample Date from API: ${data[0].createdAt}")
                    }

                    // The filter runs only after a successful response; on an HTTP failure allBids
                    // and bids keep their previous contents.
                    applyDateFilter() // Apply filter for selected date

                } else {
                    _error.value = "Failed to load history: ${response.code()}"
                }

            } catch (e: Exception) {
                // Any exception, including a network failure, becomes the same generic message,
                // and the finally block still clears loading.
                Log.e(TAG, "Error: ${e.message}")
                _error.value = "Something went wrong"
            } finally {
                _loading.value = false
            }
        }
    }

    // --- Date Selection Logic (Multiple Formats Supported) ---
    private fun parseCreatedTime(createdAt: String?): Long {
        // Returns epoch milliseconds from the custom format, falls back to ISO, and gives 0 when
        // the input is empty or neither format parses.
        if (createdAt.isNullOrEmpty()) return 0L
        val date = try {
            apiCustomFormat.parse(createdAt)
        } catch (e: Exception) {
            null
        } ?: try {
            apiIsoFormat.parse(createdAt)
        } catch (e: Exception) {
            null
        }
        return date?.time ?: 0L
    }

    fun applyDateFilter() {
        // Get selected date string
        try {
            // Both sides are formatted in the device zone as year-month-day strings, so an ISO bid
            // is matched by its local calendar day, which can differ from its UTC day.
            val targetDateStr = comparisonDateFormat.format(selectedDate.value.time)
            Log.d(TAG, "Filtering for Date: $targetDateStr")

            // Bids whose timestamp fits neither format are dropped, and the remaining bids are
            // sorted newest first by parseCreatedTime.
            val filteredList = allBids.filter { bid ->
                try {
                    // Try both API date formats
                    val createdAt = bid.createdAt ?: ""
                    // A null createdAt has become an empty string here, so it fails both parses
                    // and the bid is excluded.
                    val dateObj = try {
                        apiCustomFormat.parse(createdAt)
                    } catch (e: Exception) {
                        null
                    } ?: try {
                        apiIsoFormat.parse(createdAt)
                    } catch (e: Exception) {
                        null
                    }

                    if (dateObj != null) {
                        val bidDateStr = comparisonDateFormat.format(dateObj)
                        bidDateStr == targetDateStr
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            }.sortedByDescending { parseCreatedTime(it.createdAt) }

            _bids.value = filteredList
            Log.d(TAG, "Found ${filteredList.size} bids for selected date.")

        } catch (e: Exception) {
            Log.e(TAG, "Filter Error: ${e.message}")
            // फ़िल्टर में एरर आने पर लिस्ट खाली दिखाएं
            _bids.value = emptyList()
        }
    }

    // --- Sets the selected date and triggers filtering ---
    fun setDate(calendar: Calendar) {
        // Only the calendar day of this Calendar matters, because the filter compares formatted
        // dates and ignores the time of day.
        selectedDate.value = calendar
        applyDateFilter()
    }

    // --- Formatted selected date for UI display ---
    val displayDate: String get() {
        // This is recomputed on every read rather than exposed as a flow, so the UI has to read it
        // again after setDate to show the new day.
        return displayDateFormat.format(selectedDate.value.time)
    }
}
