/*
 * Fetches a user's jackpot bids, jackpot wins and declared jackpot results in parallel when the
 * ViewModel is created, then for the selected IST day marks each bid as Win, Loss or Pending. The
 * marked bids are filtered by filterType, sorted, and shown through Compose state in pages of
 * five. loadData caches the three responses and then calls processData. setDate and setFilter
 * rerun processData on the cached lists without fetching again. processData clears finalBids and
 * resets currentPage before loadNextPage appends the first slice.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidHistoryItem
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult
import com.jalneto.madhurbazardgd8sara.data.model.JackpotWinItem
import com.jalneto.madhurbazardgd8sara.utils.SessionManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class JackpotBidHistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val session = SessionManager(app)
    private val TAG = "JackpotHistory"
    /**
     * Each loadNextPage call appends at most this many items, so 12 processed bids are shown as 5,
     * then 10, then 12.
     */
    private val PAGE_SIZE = 5

    var finalBids = mutableStateOf<List<JackpotBidHistoryItem>>(emptyList())
    var isLoading = mutableStateOf(false)
    var isPaginating = mutableStateOf(false)
    var errorMsg = mutableStateOf<String?>(null)
    /**
     * Starts at the current moment; only its instant is used, formatted through IST formats.
     */
    var selectedDate = mutableStateOf(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")))
    var filterType = mutableStateOf("all")

    private var allBids: List<JackpotBidHistoryItem> = emptyList()
    private var allWins: List<JackpotWinItem> = emptyList()
    private var allDeclaredResults: List<JackpotResult> = emptyList()
    /**
     * Filtered and sorted result of processData, which loadNextPage slices into finalBids.
     */
    private var fullProcessedList: List<JackpotBidHistoryItem> = emptyList()
    /**
     * Number of pages already appended to finalBids.
     */
    private var currentPage = 0

    private val ist = TimeZone.getTimeZone("Asia/Kolkata")

    /** Day key "yyyy-MM-dd" in IST, compared against [selectedDate]. */
    private val comparisonDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = ist
    }
    private val displayDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).apply {
        timeZone = ist
    }

    /**
     * Tried in order, and the first parser that returns a Date wins. The two literal-'Z' formats
     * are read as UTC, the X formats take the offset from the string, and the rest assume IST.
     */
    private val dateParsers = listOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = ist },
        SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).apply { timeZone = ist },
        SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).apply { timeZone = ist; isLenient = false },
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply { timeZone = ist; isLenient = false }
    )

    /**
     * Starts fetching as soon as the ViewModel is built.
     */
    init { loadData() }

    /**
     * Returns the bid's IST day key from createdAt, then from time. If neither parses, it returns
     * the first ten raw characters of either field. A null key never equals the selected day, so
     * that bid is dropped.
     */
    private fun bidDateKey(bid: JackpotBidHistoryItem): String? {
        parseBidDate(bid.createdAt)?.let { return comparisonDateFormat.format(it) }
        parseBidDate(bid.time)?.let { return comparisonDateFormat.format(it) }
        // Fall back to a leading YYYY-MM-DD prefix
        val iso = bid.createdAt?.trim().orEmpty()
        if (iso.length >= 10 && iso.getOrNull(4) == '-') return iso.substring(0, 10)
        val time = bid.time?.trim().orEmpty()
        if (time.length >= 10 && time.getOrNull(4) == '-') return time.substring(0, 10)
        return null
    }

    /**
     * A blank value on either side never matches. Values also match after left-padding with zeros
     * to two characters, so "5" matches "05", but "005" stays "005" and does not match "5".
     */
    private fun digitsMatch(bidDigit: String?, winDigit: String?): Boolean {
        val b = (bidDigit ?: "").trim()
        val w = (winDigit ?: "").trim()
        if (b.isEmpty() || w.isEmpty()) return false
        return b == w || b.padStart(2, '0') == w.padStart(2, '0')
    }

    /** True when a result for this jackpot game is declared on the selected date. */
    private fun isJackpotResultDeclared(
        gameName: String?,
        openTime: String?,
        dateYmd: String,
        dateDmy: String
    ): Boolean {
        // With no declared results, every bid without a matching win ends up Pending.
        if (allDeclaredResults.isEmpty()) return false
        val bidGame = normalizeName(gameName)
        val bidTime = normalizeTime(openTime)
        return allDeclaredResults.any { r ->
            val rd = r.date?.trim().orEmpty()
            // The result date may hold the day as yyyy-MM-dd or dd-MM-yyyy anywhere in the string.
            val dateMatch = rd.contains(dateYmd) || rd.contains(dateDmy) || rd.startsWith(dateYmd)
            if (!dateMatch) return@any false

            val rGame = normalizeName(r.marketName)
            // Names match when either is a substring of the other, so "jackpot1" matches
            // "jackpot10".
            val gameMatch = bidGame.isNotEmpty() && rGame.isNotEmpty() &&
                (rGame.contains(bidGame) || bidGame.contains(rGame))

            val rTime = normalizeTime(r.open_time)
            val timeMatch = bidTime.isNotEmpty() && rTime.isNotEmpty() && bidTime == rTime

            // A match on either name or open time is enough, as long as the day also matches.
            gameMatch || timeMatch
        }
    }

    /**
     * Whitespace is removed and the text lowercased, so "Jackpot 1" becomes "jackpot1".
     */
    private fun normalizeName(value: String?): String =
        (value ?: "").replace("\\s+".toRegex(), "").lowercase(Locale.ENGLISH)

    /**
     * Whitespace is removed and the text uppercased, so "10:00 am" and "10:00AM" both become
     * "10:00AM".
     */
    private fun normalizeTime(value: String?): String =
        (value ?: "").replace("\\s+".toRegex(), "").uppercase(Locale.ENGLISH)

    private fun parseBidDate(raw: String?): Date? {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return null
        // Try each known format in order
        for (parser in dateParsers) {
            try {
                // A format that throws or returns null passes the string on to the next one, so
                // list order decides which reading wins.
                parser.parse(s)?.let { return it }
            } catch (_: Exception) {
                /* try next */
            }
        }
        // Last resort: parse the YYYY-MM-DD prefix in IST
        if (s.length >= 10 && s.getOrNull(4) == '-' && s.getOrNull(7) == '-') {
            return try {
                comparisonDateFormat.parse(s.substring(0, 10))
            } catch (_: Exception) {
                null
            }
        }
        return null
    }

    private fun processData() {
        try {
            val dateStr = comparisonDateFormat.format(selectedDate.value.time)
            Log.d(TAG, "Filtering for: $dateStr (total=${allBids.size})")

            val dayBids = allBids.filter { bid ->
                val key = bidDateKey(bid)
                (key == dateStr).also {
                    if (!it) Log.d(TAG, "Skip bid dateKey=$key createdAt=${bid.createdAt}")
                }
            }
            Log.d(TAG, "After date filter: ${dayBids.size}")

            val sdfDM = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply { timeZone = ist }
            // Win records carry the day in this dd-MM-yyyy form as winDate, besides gameDate in
            // yyyy-MM-dd form.
            val currentDateForWin = sdfDM.format(selectedDate.value.time)

            var tempDisplayList = dayBids.map { bid ->
                val bidCopy = bid.copy()
                // The first win matching on day, game and digit decides the bid. The day matches
                // through gameDate or winDate.
                val matchedWin = allWins.find { win ->
                    val datePart =
                        (win.gameDate == dateStr || win.winDate == currentDateForWin)
                    // An empty name or open time never matches, because every string contains "".
                    val bidGame = normalizeName(bid.gameName)
                    val winGame = normalizeName(win.gameName)
                    val bidTime = normalizeTime(bid.open_time)
                    // && binds tighter than ||, so the game matches by name, or else by the bid's
                    // open time equalling the win's resultOpenTime or its gameName.
                    val gameMatch =
                        bidGame.isNotEmpty() && winGame.isNotEmpty() &&
                        (winGame.contains(bidGame) || bidGame.contains(winGame)) ||
                        bidTime.isNotEmpty() &&
                        (normalizeTime(win.resultOpenTime) == bidTime || normalizeTime(win.gameName) == bidTime)
                    // The bid's digit may match either the number the user bid or the winning
                    // number stored on the win.
                    val digitMatch =
                        digitsMatch(bid.digit, win.userBidNumber) ||
                        digitsMatch(bid.digit, win.winningNumber)
                    datePart && gameMatch && digitMatch
                }

                if (matchedWin != null) {
                    bidCopy.result = "Win"
                    // The amount may arrive as a number or a numeric string: "250" gives 250.0,
                    // while "abc" or any other type gives 0.0.
                    bidCopy.winningAmount = when (val amt = matchedWin.winAmount) {
                        is Number -> amt.toDouble()
                        is String -> amt.toDoubleOrNull() ?: 0.0
                        else -> 0.0
                    }
                    bidCopy.resultDigit = matchedWin.winningNumber
                    bidCopy.declared = true
                } else if (
                    isJackpotResultDeclared(bid.gameName, bid.open_time, dateStr, currentDateForWin)
                ) {
                    // Game result was declared but user didn't win
                    bidCopy.result = "Loss"
                    bidCopy.declared = true
                } else {
                    bidCopy.result = "Pending"
                    bidCopy.declared = false
                }
                bidCopy
            }

            // apply win/loss filter
            tempDisplayList = when (filterType.value) {
                "win" -> tempDisplayList.filter { it.result == "Win" }
                "loss" -> tempDisplayList.filter { it.result == "Loss" }
                else -> tempDisplayList
            }

            fullProcessedList = tempDisplayList.sortedWith(
                JackpotBidDateComparator<JackpotBidHistoryItem>()
            )
            // Paging restarts from the first slice, so the list never mixes pages from an earlier
            // date or filter.
            currentPage = 0
            finalBids.value = emptyList()
            loadNextPage()
        } catch (e: Exception) {
            // Failures here are only logged; errorMsg is not set.
            Log.e(TAG, "Process Error: ${e.message}")
        }
    }

    /**
     * Recomputed from selectedDate on every read.
     */
    val displayDate: String get() = displayDateFormat.format(selectedDate.value.time)

    fun loadData() {
        viewModelScope.launch {
            isLoading.value = true
            errorMsg.value = null
            try { coroutineScope {
                // Fall back to the user name when no user ID is stored
                val uid = session.userId ?: session.userName
                val token = session.token
                // Without both an ID and a token, no request is made and the bid list is not
                // rebuilt.
                if (uid.isNullOrEmpty() || token.isNullOrEmpty()) {
                    errorMsg.value = "Session Expired. Please Login."
                    isLoading.value = false
                    return@coroutineScope
                }
                val authHeader = "Bearer $token"

                // Fetch all data in parallel
                val bidsDeferred = async(block = JackpotBidsFetcher(uid, authHeader))
                val winsDeferred = async(block = JackpotWinHistoryFetcher(uid, authHeader))
                val resultsDeferred = async(block = JackpotResultsFetcher(authHeader))

                val bidsRes = bidsDeferred.await()
                val winsRes = winsDeferred.await()
                val resultsRes = resultsDeferred.await()

                // Process bids
                if (bidsRes.isSuccessful) {
                    allBids = bidsRes.body()?.bids ?: emptyList()
                    Log.d(TAG, "Loaded ${allBids.size} Jackpot Bids")
                    if (allBids.isNotEmpty()) {
                        Log.d(
                            TAG,
                            "Sample createdAt=${allBids[0].createdAt} time=${allBids[0].time}"
                        )
                    }
                } else {
                    errorMsg.value = "Failed to load data: ${bidsRes.code()}"
                    // processData still runs on the empty list, which clears the shown bids.
                    allBids = emptyList()
                }

                // Process wins
                allWins = if (winsRes.isSuccessful) {
                    winsRes.body()?.jackpotWins ?: emptyList()
                } else {
                    Log.w(TAG, "Win history failed: ${winsRes.code()}")
                    emptyList()
                }

                // Process declared jackpot results
                allDeclaredResults = if (resultsRes.isSuccessful) {
                    resultsRes.body()?.results ?: emptyList()
                } else {
                    emptyList()
                }

                Log.d(TAG, "Loaded ${allWins.size} Jackpot Wins, ${allDeclaredResults.size} declared results")
                processData()
            } } catch (e: Exception) {
                errorMsg.value = e.message
                Log.e(TAG, "Error: ${e.message}")
            } finally {
                // Clears the spinner on every path, including the early session return.
                isLoading.value = false
            }
        }
    }

    fun loadNextPage() {
        // Also returns at once when the processed list is empty.
        if (finalBids.value.size >= fullProcessedList.size) return
        viewModelScope.launch {
            isPaginating.value = true
            // For example, on the third call with 12 items, start is 10 and end is 12.
            val start = currentPage * PAGE_SIZE
            val end = minOf(start + PAGE_SIZE, fullProcessedList.size)
            if (start < fullProcessedList.size) {
                val nextItems = fullProcessedList.subList(start, end)
                // Builds a new list, so the Compose state sees a changed value.
                finalBids.value = finalBids.value + nextItems
                currentPage++
            }
            isPaginating.value = false
        }
    }

    fun setDate(cal: Calendar) {
        // Copies only the instant into an IST calendar, so the day key follows IST whatever zone
        // the caller used.
        val normalized = Calendar.getInstance(ist).apply { timeInMillis = cal.timeInMillis }
        selectedDate.value = normalized
        processData()
    }

    /**
     * Recomputes from the cached lists without a new fetch.
     */
    fun setFilter(type: String) { filterType.value = type; processData() }
}
