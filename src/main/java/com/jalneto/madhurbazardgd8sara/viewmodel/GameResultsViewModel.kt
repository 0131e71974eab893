/*
 * Fetches the logged-in user's bids, win records and declared results from several endpoints at
 * once, caches them, and then sorts each bid for the selected day into Win, Loss or Pending.
 * loadData fills the caches and then calls processData, while setDate, setFilter and setSort rerun
 * processData over the cached data without a new request. Win records sit inside wrappers with an
 * isConsumed flag, so each record pays at most one bid per pass, except pana-like main-market
 * types. processData clears these flags at the start of every pass and publishes its list through
 * the Compose state finalResults.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.GameBidItem
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult
import com.jalneto.madhurbazardgd8sara.data.model.RawBidItem
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResult
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GameResultsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Supplies the user name and token that loadData needs before any request is made.
     */
    private val session = SessionManager(application)
    private val TAG = "GameResultsVM"

    // --- STATES ---
    var finalResults = mutableStateOf<List<GameBidItem>>(emptyList())
    var isLoading = mutableStateOf(false)
    /**
     * Kept in the Asia/Kolkata zone so the formatters below turn it into the same local day.
     */
    var selectedDate = mutableStateOf(Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")))
    /**
     * Only "win" and "loss" narrow the list; any other value, including the default "all", keeps
     * every bid.
     */
    var filterType = mutableStateOf("all")
    var sortType = mutableStateOf("session")

    // --- DATA CACHES ---
    private var allRawBids = listOf<RawBidItem>()
    /**
     * The jackpot and starline lists are replaced by new lists in loadData, while the main list is
     * cleared and refilled in place.
     */
    private var allStarlineWinWrappers = mutableListOf<StarlineWinWrapper>()
    private var allJackpotWinWrappers = mutableListOf<JackpotWinWrapper>()
    private var allMainWinWrappers = mutableListOf<MainWinWrapper>()
    private var allJackpotResults = listOf<JackpotResult>()
    private var allStarlineResults = listOf<StarlineResult>()
    /**
     * The key is the record date, a dash and the normalized market name; the value is the digit of
     * a record whose type contains "open". Jodi-style matching uses it as the first half of the
     * expected bid.
     */
    private var openResultMap = mutableMapOf<String, String>()

    // --- DATE FORMATTERS ---
    private val comparisonDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        // Produces yyyy-MM-dd strings, the form used for bid days and for gameDate fields.
        timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    }
    private val starlineJackpotDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply {
        // Produces dd-MM-yyyy strings, the form that starline and jackpot winDate fields are
        // compared against.
        timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    }
    /**
     * Parses createdAt as UTC with a literal Z, so 18:30 UTC falls at 00:00 the next day once
     * comparisonDateFormat reformats it in the Kolkata zone.
     */
    private val serverTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Gives a two-digit day, the full English month name and a four-digit year.
     */
    private val displayDateFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    }

    // --- HELPER: FORMAT GAME TYPE ---
    private fun formatGameType(type: String): String {
        if (type.isEmpty()) return "-"
        val lower = type.lowercase().replace("[^a-z0-9]".toRegex(), "")

        return when {
            lower.contains("singledigitbulk") || lower.contains("singledigitsbulk") -> "Single Digit Bulk"
            lower.contains("jodibulk") -> "Jodi Bulk"
            lower.contains("singlepanabulk") -> "Single Pana Bulk"
            lower.contains("doublepanabulk") -> "Double Pana Bulk"
            lower.contains("triplepanabulk") -> "Triple Pana Bulk"
            lower.contains("digitbasedjodi") -> "Digit Based Jodi"
            lower.contains("groupjodi") -> "Group Jodi"
            lower.contains("redbracket") -> "Red Bracket"
            lower.contains("oddeven") -> "Odd Even"
            lower.contains("twodigitspanel") -> "Two Digits Panel"
            lower.contains("panelgroup") -> "Panel Group"
            lower.contains("spdptp") -> "SP DP TP"
            lower.contains("choicepanna") -> "Choice Panna"
            lower.contains("cyclepana") -> "Cycle Pana"
            lower.contains("singledigit") -> "Single Digit"
            lower.contains("jodi") -> "Jodi"
            lower.contains("singlepana") -> "Single Pana"
            lower.contains("doublepana") -> "Double Pana"
            lower.contains("triplepana") -> "Triple Pana"
            lower.contains("halfsangam") -> "Half Sangam"
            lower.contains("fullsangam") -> "Full Sangam"
            lower.contains("spmotor") -> "SP Motor"
            lower.contains("dpmotor") -> "DP Motor"
            else -> type.replace("_", " ").replaceFirstChar { it.uppercase() }
        }
    }

    // --- MATCHING HELPERS ---
    private fun isJackpotResultDeclared(gameName: String, openTime: String?, dateYmd: String, dateDmy: String): Boolean {
        val declaredResults = allJackpotResults
        if (declaredResults.isEmpty()) return false
        val inputName = normalizeString(gameName)
        val inputTime = normalizeJackpotTime(openTime)
        return declaredResults.any { r ->
            val rDate = (r.date ?: "").trim()
            // Accepts results whose date is written in either format, either inside a longer
            // string or in a form that normalizeJackpotDate can reorder.
            val dateMatch = rDate.contains(dateYmd) || rDate.contains(dateDmy) || rDate.startsWith(dateYmd) || normalizeJackpotDate(rDate) == dateYmd
            if (!dateMatch) return@any false
            val rName = normalizeString(r.marketName)
            // Containment is checked both ways, so "Kalyan Jackpot" (kalyanjackpot) matches a
            // result market "kalyan". Either side being empty blocks a name match.
            val nameMatch = (inputName.isNotEmpty() && rName.isNotEmpty()) && (rName.contains(inputName) || inputName.contains(rName))
            val rTime = normalizeJackpotTime(r.open_time)
            val timeMatch = inputTime.isNotEmpty() && rTime.isNotEmpty() && inputTime == rTime
            // Open time counts only when the bid's normalized name is empty.
            nameMatch || (timeMatch && inputName.isEmpty())
        }
    }

    /**
     * The parameters come in dd-MM-yyyy then yyyy-MM-dd order, the reverse of the jackpot check,
     * and the call site passes them in that order.
     */
    private fun isStarlineResultDeclared(gameName: String, dateDmy: String, dateYmd: String): Boolean {
        val declaredResults = allStarlineResults
        if (declaredResults.isEmpty()) return false
        val inputName = normalizeString(gameName)
        return declaredResults.any { r ->
            val rDate = r.date.trim()
            val dateMatch = (rDate == dateDmy) || rDate.contains(dateYmd) || normalizeJackpotDate(rDate) == dateYmd
            if (!dateMatch) return@any false
            val rName = normalizeString(r.market)
            (inputName.isNotEmpty() && rName.isNotEmpty()) && (rName.contains(inputName) || inputName.contains(rName))
        }
    }

    /**
     * Keeps the first ten characters of a string that already starts yyyy-, reorders a leading
     * dd-MM-yyyy into yyyy-MM-dd, and otherwise returns the trimmed input unchanged.
     */
    private fun normalizeJackpotDate(raw: String): String {
        var s = raw.trim()
        // The length check comes first so that reading index 4 cannot go past the end of the
        // string.
        if (s.length >= 10 && s[4] == '-') return s.take(10)
        val dmyMatch = Regex("^(\\d{2})-(\\d{2})-(\\d{4})").find(s)
        if (dmyMatch != null) s = "${dmyMatch.groupValues[3]}-${dmyMatch.groupValues[2]}-${dmyMatch.groupValues[1]}"
        return s
    }

    private fun normalizeJackpotTime(value: String?): String {
        val s = value ?: ""
        // Removes all whitespace and uppercases, so "10:00 am" and "10:00AM" both become
        // "10:00AM".
        return s.replace("\\s+".toRegex(), "").uppercase(Locale.ENGLISH)
    }

    private fun normalizeString(input: String?): String {
        // Lowercases and keeps only letters and digits, so "Milan Day!" becomes "milanday". Null
        // becomes an empty string.
        return input?.lowercase()?.replace("[^a-z0-9]".toRegex(), "") ?: ""
    }

    /**
     * Accepts a Number or a numeric String; null, non-numeric text such as "abc", and any other
     * type all give 0.0.
     */
    private fun parseAmount(value: Any?): Double {
        if (value == null) return 0.0
        return try {
            if (value is Number) value.toDouble()
            else if (value is String) value.toDoubleOrNull() ?: 0.0
            else 0.0
        } catch (e: Exception) { 0.0 }
    }

    /**
     * Formats the selected day both ways, filters the cached bids to that day and classifies each
     * bid against the matching cache. It then applies filterType and sorts. An exception only
     * logs, which leaves the previous finalResults in place.
     */
    private fun processData(currentUserId: String) {
        try {
            val queryStandard = comparisonDateFormat.format(selectedDate.value.time)
            val queryStarline = starlineJackpotDateFormat.format(selectedDate.value.time)

            Log.d(TAG, "📅 Processing -> Standard: $queryStandard | Starline: $queryStarline")

            // Needed because this runs again after each date or filter change; without the reset,
            // a win consumed in an earlier pass could never match again.
            allMainWinWrappers.forEach { it.isConsumed = false }
            allStarlineWinWrappers.forEach { it.isConsumed = false }
            allJackpotWinWrappers.forEach { it.isConsumed = false }

            val processedList = mutableListOf<GameBidItem>()

            // Bids whose createdAt is null or cannot be parsed fail here and are left out of the
            // list.
            val filteredRawBids = allRawBids.filter {
                try {
                    val d = serverTimeFormat.parse(it.createdAt ?: "")
                    d != null && comparisonDateFormat.format(d) == queryStandard
                } catch (e: Exception) { false }
            }

            filteredRawBids.forEach { raw ->
                val gameName = raw.gameName?.takeIf { it.isNotEmpty() } ?: (raw.altGameName ?: "Unknown")
                val altGameName = raw.altGameName
                val marketLower = raw.marketName?.lowercase() ?: ""
                // A colon in altGameName also marks a starline bid. isJackpot is tested first, so
                // a market naming both counts as Jackpot.
                val isStarline = marketLower.contains("starline") || (!altGameName.isNullOrEmpty() && altGameName.contains(":"))
                val isJackpot = marketLower.contains("jackpot")
                val marketType = if (isJackpot) "Jackpot" else if (isStarline) "Starline" else "Main Market"

                val gameTypeRaw = raw.gameType ?: ""
                val formattedType = formatGameType(gameTypeRaw)
                val digits = raw.digit?.trim() ?: ""
                val lowerType = normalizeString(raw.gameType)

                // Only main-market types other than jodi, bracket and full sangam get an Open or
                // Close label; close == true gives "Close", and false or null gives "Open".
                val isOpenClose = (!isStarline && !isJackpot) && !lowerType.contains("jodi") &&
                        !lowerType.contains("bracket") && !lowerType.contains("fullsangam")

                val openCloseText = if (isOpenClose) {
                    if (raw.close == true) "Close" else "Open"
                } else ""

                var isWin = false
                var winAmt = 0.0
                val pts = raw.points ?: 0

                // Starts as Pending for jackpot and starline bids and as Loss for main-market
                // bids. A main bid with no match therefore stays Loss with isDeclared false.
                val item = GameBidItem(
                    bidId = raw.bidId,
                    userId = raw.userId,
                    gameName = gameName,
                    marketName = marketType,
                    gameType = formattedType,
                    digit = digits,
                    points = pts,
                    winningAmount = 0.0,
                    result = if (isJackpot || isStarline) "Pending" else "Loss",
                    sessionType = openCloseText,
                    createdAt = raw.createdAt,
                    open = raw.open,
                    close = raw.close,
                    isDeclared = false
                )

                if (isJackpot) {
                    // Takes the first unconsumed jackpot win that matches the date in either
                    // format and the name both ways, and whose number equals the bid.
                    val match = allJackpotWinWrappers.firstOrNull { js ->
                        if (js.isConsumed) return@firstOrNull false
                        val winDate = js.item.winDate ?: ""
                        val gameDate = js.item.gameDate ?: ""
                        val isDateMatch = winDate == queryStarline || gameDate == queryStandard
                        val bnName = normalizeString(gameName)
                        val daName = normalizeString(js.item.gameName)
                        // An empty normalized name on either side passes, since every string
                        // contains the empty string.
                        val nameMatch = daName.contains(bnName) || bnName.contains(daName)
                        val bidNo = digits.trim()
                        val daBidNo = (js.item.userBidNumber ?: "").trim()
                        val winNo = (js.item.winningNumber ?: "").trim()
                        val jackpotBidStrict = bidNo == daBidNo
                        // Zero-padding to two characters makes "5" and "05" equal.
                        val jackpotWinStrict = bidNo == winNo || bidNo.padStart(2, '0') == winNo.padStart(2, '0')
                        isDateMatch && nameMatch && (jackpotBidStrict || jackpotWinStrict)
                    }
                    if (match != null) {
                        winAmt = parseAmount(match.item.winAmount); isWin = true
                        match.isConsumed = true; item.isDeclared = true
                    } else {
                        // With no win record, a declared result for this game and day makes the
                        // bid a Loss; otherwise it stays Pending.
                        val isLoss = isJackpotResultDeclared(gameName, raw.openTime, queryStandard, queryStarline)
                        if (isLoss) { item.result = "Loss"; item.isDeclared = true }
                        else { item.result = "Pending"; item.isDeclared = false }
                    }
                } else if (isStarline) {
                    // A starline win must match the date exactly, the name both ways, the points
                    // exactly and the number. It must also pass the payout ratio check below.
                    val match = allStarlineWinWrappers.firstOrNull { sw ->
                        if (sw.isConsumed) return@firstOrNull false
                        val wDate = sw.item.winDate ?: ""
                        val strictDateMatch = wDate == queryStarline
                        val bnName = normalizeString(gameName)
                        val slName = normalizeString(sw.item.gameName)
                        val nameMatch = slName.contains(bnName) || bnName.contains(slName)
                        val strictPointMatch = (sw.item.bidAmount ?: 0) == raw.points
                        val wPanna = sw.item.winningPanna?.trim() ?: ""
                        val wNumber = sw.item.winningNumber?.trim() ?: ""
                        // Bids longer than one character are compared with the winning panna, and
                        // single digits with the winning number.
                        val isDataPanna = digits.length > 1
                        val strictNumMatch = if (isDataPanna) digits == wPanna else digits == wNumber
                        val amountAbs = parseAmount(sw.item.winAmount)
                        val multiplier = if ((raw.points ?: 1) > 0) amountAbs / (raw.points ?: 1) else 0.0
                        // For example, a 10-point panna bid with a win of 1400 has a ratio of 140
                        // and passes, while a 10-point single-digit bid with a win of 95 has a
                        // ratio of 9.5 and passes. A bid of zero points gives a ratio of 0.0,
                        // which only the single-digit branch accepts.
                        val amountSanityCheck = if (isDataPanna) multiplier > 20.0 else multiplier <= 20.0
                        strictDateMatch && nameMatch && strictPointMatch && strictNumMatch && amountSanityCheck
                    }
                    if (match != null) {
                        winAmt = parseAmount(match.item.winAmount); isWin = true
                        match.isConsumed = true; item.isDeclared = true
                    } else {
                        val isLoss = isStarlineResultDeclared(gameName, queryStarline, queryStandard)
                        if (isLoss) { item.result = "Loss"; item.isDeclared = true }
                        else { item.result = "Pending"; item.isDeclared = false }
                    }
                } else {
                    val match = allMainWinWrappers.firstOrNull { w ->
                        // Pana-like wins may be matched by several bids, so they are never consumed
                        val isSp = lowerType.contains("motor") || lowerType.contains("pana") || lowerType.contains("twodigit") || lowerType.contains("choice") || lowerType.contains("panel")
                        // Other types skip a win already consumed in this pass.
                        if (!isSp && w.isConsumed) return@firstOrNull false

                        val wNameNorm = normalizeString(w.gameName)
                        val inNameNorm = normalizeString(gameName)
                        // Containment runs one way only here: the win's game name must contain the
                        // bid's name.
                        if (!wNameNorm.contains(inNameNorm)) return@firstOrNull false

                        // A winner with 0 points matches any stake. The winner's normalized type
                        // must equal the bid's type exactly.
                        val pMatch = w.winner.points == raw.points || w.winner.points == 0
                        if (w.winGameType != lowerType || !pMatch) return@firstOrNull false

                        val gSlotRaw = normalizeString(w.winSession)
                        // Jodi, bracket, group and sangam bids skip the session check. All other
                        // bids need winSession to contain "open" or "close", following the bid's
                        // close flag.
                        val sLockOmit = lowerType.contains("bracket") || lowerType.contains("group") || lowerType.contains("jodi") || lowerType.contains("sangam")
                        val userSlot = if (raw.close == true) "close" else "open"
                        if (!sLockOmit && !gSlotRaw.contains(userSlot)) return@firstOrNull false

                        val wPanna = (w.resultPanna ?: "").trim()
                        val wDigit = (w.resultDigit ?: "").trim()

                        when {
                            // The first true branch wins, so "panelgroup" is compared here against
                            // the panna, not in the group branch. Bulk types count here only when
                            // they are not jodi or digit bulk.
                            lowerType.contains("motor") || lowerType.contains("spdptp") || lowerType.contains("panel") ||
                                    lowerType.contains("choice") || lowerType.contains("pana") || lowerType.contains("twodigit") ||
                                    (lowerType.contains("bulk") && !lowerType.contains("jodi") && !lowerType.contains("digit")) -> digits == wPanna

                            lowerType.contains("group") || lowerType.contains("bracket") || lowerType.contains("jodi") || lowerType.contains("digitbased") -> {
                                // The expected bid is the open-session digit for the same date and
                                // market, followed by this record's digit; an open "4" and a digit
                                // "7" require the bid "47". A missing open entry means no match.
                                val openKey = "${w.winDate}-${normalizeString(w.marketName)}"
                                val openPanna = openResultMap[openKey] ?: ""
                                openPanna.isNotEmpty() && wDigit.isNotEmpty() && digits == (openPanna + wDigit)
                            }
                            lowerType.contains("oddeven") -> {
                                // A result digit that is not a number can never match. Otherwise a
                                // bid that says "even" or "odd" wins on parity, so a result of 7
                                // pays "odd".
                                val d = wDigit.toIntOrNull() ?: -1
                                if (d == -1) false else {
                                    val isEvenWin = (d % 2 == 0)
                                    val bidDigitLower = digits.lowercase()
                                    when {
                                        bidDigitLower.contains("even") -> isEvenWin
                                        bidDigitLower.contains("odd")  -> !isEvenWin
                                        else -> digits == wDigit
                                    }
                                }
                            }
                            // Sangam wins need only the name, type, points and session checks
                            // above, with no comparison of digits.
                            lowerType.contains("sangam") -> true
                            else -> digits == wDigit
                        }
                    }
                    if (match != null) {
                        // The payout comes from the winner's winningPoints. The type test repeats
                        // the never-consumed list used inside the search.
                        winAmt = parseAmount(match.winner.winningPoints); isWin = true
                        if (!(lowerType.contains("motor") || lowerType.contains("pana") || lowerType.contains("twodigit") || lowerType.contains("choice") || lowerType.contains("panel"))) {
                            match.isConsumed = true
                        }
                    }
                }

                // Only here does a bid become Win and get its amount; every other outcome was set
                // earlier.
                if (isWin) { item.result = "Win"; item.winningAmount = winAmt }
                processedList.add(item)
            }

            var final: List<GameBidItem> = processedList
            // Filtering comes after classification, so the consumed flags do not depend on the
            // filter.
            if (filterType.value == "win") final = final.filter { it.result == "Win" }
            else if (filterType.value == "loss") final = final.filter { it.result == "Loss" }
            // The order always comes from GameBidCreatedAtComparator.
            final = final.sortedWith(GameBidCreatedAtComparator())
            finalResults.value = final
        } catch (e: Exception) { Log.e(TAG, "Process Error: ${e.message}") }
    }

    /**
     * Formats the selected day with displayDateFormat in the Kolkata zone.
     */
    fun getDisplayDate(): String = displayDateFormat.format(selectedDate.value.time)

    /**
     * Shows loading, runs the six requests concurrently, fills the caches and then classifies the
     * bids. A thrown exception in any request cancels the others and is logged. isLoading is reset
     * in finally, even after the early return.
     */
    fun loadData() {
        viewModelScope.launch {
            isLoading.value = true
            try { coroutineScope {
                val userId = session.getUserName()
                val token = session.getToken()
                // Without a user name and token nothing is requested and the caches keep their old
                // contents.
                if (userId.isNullOrEmpty() || token.isNullOrEmpty()) {
                    isLoading.value = false
                    return@coroutineScope
                }
                val authHeader = "Bearer $token"
                Log.d(TAG, "🔄 Loading Data for User: $userId")

                // Each async is a child of coroutineScope, so all six run at once and the first
                // failure cancels its siblings.
                val callUserBids = async(block = UserBidsFetcher(userId, authHeader))
                val callRes = async(block = NewWinsFetcher(userId, authHeader))
                val callJackpotUserWin = async(block = JackpotWinFetcher(userId, authHeader))
                val callStarlineUserWin = async(block = StarlineWinFetcher(userId, authHeader))
                val callJackpotAll = async(block = JackpotResultsFetcher(authHeader))
                val callStarlineAll = async(block = StarlineResultsFetcher(authHeader))

                val resBids = callUserBids.await()
                val resMain = callRes.await()
                val resJackpotW = callJackpotUserWin.await()
                val resStarlineW = callStarlineUserWin.await()
                val resJackpotAll = callJackpotAll.await()
                val resStarlineAll = callStarlineAll.await()

                // An unsuccessful bids response leaves the earlier allRawBids in place.
                if (resBids.isSuccessful) {
                    val body = resBids.body()
                    val mainBids = body?.mainMarketBids ?: emptyList()
                    val starBids = body?.starLineBids ?: emptyList()
                    val jackBids = body?.jackpotBids ?: emptyList()
                    // Joined in main, starline, jackpot order; the source list does not matter,
                    // because processData classifies each bid by its market name.
                    allRawBids = mainBids + starBids + jackBids
                    Log.d(TAG, "✅ Bids Loaded: ${allRawBids.size}")
                }

                // Cleared before refilling, so a failed response or a false status leaves no main
                // wins and no open digits.
                allMainWinWrappers.clear(); openResultMap.clear()
                if (resMain.isSuccessful && resMain.body()?.status == true) {
                    val records = resMain.body()?.winningRecords ?: emptyList()
                    Log.d(TAG, "✅ Winning Records Found: ${records.size}")
                    records.forEach { r ->
                        if (normalizeString(r.gameType).contains("open"))
                            openResultMap["${r.date}-${normalizeString(r.marketName)}"] = r.digit ?: ""
                    }
                    allMainWinWrappers.addAll(records.flatMap { r ->
                        val winners = r.winners ?: emptyList()
                        // One wrapper per winner, with the winner's type normalized so it can be
                        // compared with the bid's normalized type.
                        winners.map { w -> MainWinWrapper(w, r.gameName ?: "", r.marketName, normalizeString(w.userGameType), r.gameType, r.panna, r.digit, r.date) }
                    })
                }

                allJackpotWinWrappers.clear()
                if (resJackpotW.isSuccessful) {
                    allJackpotWinWrappers = (resJackpotW.body()?.jackpotWins ?: emptyList()).map { JackpotWinWrapper(it) }.toMutableList()
                }

                // A failed response empties the declared results, and unmatched jackpot and
                // starline bids then stay Pending.
                allJackpotResults = if (resJackpotAll.isSuccessful) resJackpotAll.body()?.results ?: emptyList() else emptyList()
                allStarlineResults = if (resStarlineAll.isSuccessful) resStarlineAll.body()?.data ?: emptyList() else emptyList()

                allStarlineWinWrappers.clear()
                if (resStarlineW.isSuccessful) {
                    allStarlineWinWrappers = (resStarlineW.body()?.data ?: emptyList()).map { StarlineWinWrapper(it) }.toMutableList()
                }

                // Called only after every cache is filled, because matching reads all of them
                // together.
                processData(userId)

            } } catch (e: Exception) { Log.e(TAG, "❌ Error: ${e.message}") }
            finally { isLoading.value = false }
        }
    }

    /**
     * These update the state and reclassify the cached data without calling the server.
     */
    fun setDate(cal: Calendar) { selectedDate.value = cal; processData(session.getUserName() ?: "") }
    fun setFilter(type: String) { filterType.value = type; processData(session.getUserName() ?: "") }
    fun setSort(type: String) { sortType.value = type; processData(session.getUserName() ?: "") }

}
