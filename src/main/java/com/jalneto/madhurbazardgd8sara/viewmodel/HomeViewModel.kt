/*
 * Backs the home screen with Compose state for balance, notice text, market games, slider images,
 * contact numbers, user name and phone, and the user's active status. Construction reads the name
 * and phone from SessionManager, then starts one background load: four setup jobs run in parallel,
 * then market data is fetched. Market data first replaces today's declared results, which
 * calculateResultString reads, and then the games list. Two loops, started and stopped by the
 * caller, repeat the status-and-games fetch every 60 seconds and the wallet fetch every 30
 * seconds. onCleared stops both loops.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.DeclaredResult
import com.jalneto.madhurbazardgd8sara.data.model.MarketGameUI
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The value from getUserName is used in two ways: as the display suffix in init, and as the
     * user id in status, wallet and name-save requests.
     */
    internal val session = SessionManager(application)
    private val TAG = "HomeVM"

    // --- STATE VARIABLES ---
    var userBalance = mutableStateOf(0.0)

    var noticeBoard = mutableStateOf("Welcome to Star Play! India's No.1 Trusted Star Play App.")

    var marketGames = mutableStateOf<List<MarketGameUI>>(emptyList())

    var sliderImages = mutableStateOf<List<String>>(emptyList())

    var whatsappNumber = mutableStateOf("")

    // Second WhatsApp number
    var whatsappNumber2 = mutableStateOf("")

    var callingNumber = mutableStateOf("")

    var currentUserName = mutableStateOf("Star Play APP Player")

    var currentUserPhone = mutableStateOf("")

    // Loading States
    var isLoading = mutableStateOf(true)

    /**
     * Starts from the session's stored flag. fetchGames, fetchLiveMarketData and the polling loop
     * all read it to decide whether market games are fetched.
     */
    var isUserActive = mutableStateOf(session.isActive)

    var isBettingAllowed = mutableStateOf(true)

    // UI Events
    var shouldShowNameDialog = mutableStateOf(false)

    /**
     * Holds only today's "Main Market" results. A successful fetch replaces the whole list, and a
     * failed fetch keeps the old list.
     */
    private var declaredResults: List<DeclaredResult> = emptyList()

    // --- HELPER TO CALCULATE RESULT FORMAT ---
    internal fun calculateResultString(gameName: String): String {
        // The name match ignores case, but gameType must be exactly "open" or "close". With
        // duplicates, find takes the first entry. Example: open panna 123 and digit 6 with close
        // digit 4 and panna 590 gives "123-64-590". With only that open result it gives
        // "123-6*-***".
        val gameResults = declaredResults.filter { it.gameName.equals(gameName, ignoreCase = true) }
        val openData = gameResults.find { it.gameType == "open" }
        val closeData = gameResults.find { it.gameType == "close" }

        return when {
            openData != null && closeData != null ->
                "${openData.panna}-${openData.digit}${closeData.digit}-${closeData.panna}"
            openData != null ->
                "${openData.panna}-${openData.digit}*-***"
            closeData != null ->
                "***-*${closeData.digit}-${closeData.panna}"
            else -> "***-**-***"
        }
    }

    private suspend fun fetchDeclaredResults() {
        try {
            val api = RetrofitClient.api
            val response = api.getDeclaredResults()
            if (response.isSuccessful) {
                // Dates are matched by exact string equality with the device's local date in
                // yyyy-MM-dd form. A result whose date field is written any other way is dropped.
                val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

                // A null body gives an empty list, which clears today's results instead of keeping
                // the old ones.
                val allResults = response.body()?.results ?: emptyList()
                declaredResults = allResults.filter { it.date == todayDate && it.marketName == "Main Market" }
            }
        } catch (e: Exception) {
            // Errors are ignored; the previous results stay
        }
    }

    /**
     * The English locale keeps the AM/PM markers in English whatever the device language is. "hh"
     * gives a 12-hour clock, so 13:05 formats as "01:05 PM".
     */
    internal val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    init {
        // Load Instant Name from Session
        val name = session.getUserName()
        val phone = session.getPhone()

        // The "+91 " and "Player " prefixes are added only when the stored value is non-empty.
        // Otherwise the default state text stays.
        if (!phone.isNullOrEmpty()) currentUserPhone.value = "+91 $phone"
        if (!name.isNullOrEmpty()) currentUserName.value = "Player $name"

        // Called last in init, after the name and phone are set. The call only launches a
        // coroutine, so construction does not wait on the network.
        fetchInitialData()
    }

    // --- FETCH GAMES LOGIC ---
    private suspend fun fetchGames() {
        // ✅ SAFETY CHECK: If active var is false, STOP immediately
        if (!isUserActive.value) {
            // The games list is left as it is here. Clearing it for inactive users happens in
            // fetchLiveMarketData.
            return
        }

        try {
            // Runs before the games request so that processing works with today's results. Its own
            // errors are swallowed, so the games still load when it fails.
            fetchDeclaredResults()

            val api = RetrofitClient.api
            val response = api.getMarketGames()

            if (response.isSuccessful) {
                // A successful response with a null body becomes an empty list, which clears the
                // visible games.
                val rawGames = response.body() ?: emptyList()

                // ✅ PROCESS DATA ON BACKGROUND THREAD
                val processedGames = withContext(
                    Dispatchers.Default,
                    MarketGamesProcessor(rawGames, this)
                )

                // ✅ UPDATE UI ON MAIN THREAD
                withContext(Dispatchers.Main) {
                    // Reached only on a successful response. After an HTTP failure or an
                    // exception, the previous list stays on screen.
                    marketGames.value = processedGames
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Fetch Games Error: ${e.message}")
        }
    }

    // --- API CALLS ---
    private fun fetchInitialData() {
        viewModelScope.launch(Dispatchers.IO) {
            // 1. Runs on the main thread before loading
            withContext(Dispatchers.Main, StartHomeLoading(this@HomeViewModel))

            // fetchLiveMarketData reads isUserActive, so it runs only after all four setup jobs
            // have finished. The finally block ends loading even when setup throws.
            try {
                // Run all Init jobs in parallel
                val job1 = async(block = WhatsAppAndMobileJob(this@HomeViewModel))
                val job2 = async(block = NoticeJob(this@HomeViewModel))
                val job3 = async(block = UserStatusJob(this@HomeViewModel))
                val job4 = async(block = SliderImagesJob(this@HomeViewModel))

                // Wait for background setup
                awaitAll(job1, job2, job3, job4)

                // Triggers live market updates
                fetchLiveMarketData()

            } catch (e: Exception) {
                Log.e(TAG, "Init Error: ${e.message}")
            } finally {
                // Runs on the main thread after loading
                withContext(Dispatchers.Main, EndHomeLoading(this@HomeViewModel))
            }
        }
    }

    /**
     * An active user gets games. An inactive user has the list cleared and the status re-checked,
     * but games are not fetched in the same call even if the status changes.
     */
    private suspend fun fetchLiveMarketData() {
        if (isUserActive.value) {
            // Run game fetch & process on background thread
            fetchGames()
            return
        }

        // Clear games if user is inactive
        withContext(Dispatchers.Main) { marketGames.value = emptyList() }

        // Refresh user status
        fetchUserStatus()
    }

    internal suspend fun fetchSliderImages() = withContext(Dispatchers.IO) {
        try {
            val tokenRaw = session.getToken()
            // Without a stored token, the slider request is skipped and the current images stay.
            if (tokenRaw.isNullOrEmpty()) return@withContext

            val tokenHeader = "Bearer $tokenRaw"

            val api = RetrofitClient.api

            // 1. Network Call (IO)
            val response = api.getSliderImages(tokenHeader)

            if (response.isSuccessful && response.body()?.success == true) {
                val items = response.body()?.data ?: emptyList()

                // 2. Build image URLs
                val urls = items.mapNotNull {
                    // Relative paths are joined to BASE_URL, so "img/a.jpg" becomes BASE_URL
                    // followed by "img/a.jpg". Paths starting with "http", which includes "https",
                    // are used as they are. Null or empty paths are dropped.
                    var path = it.image
                    if (!path.isNullOrEmpty()) {
                        if (!path.startsWith("http")) {
                            path = "${RetrofitClient.BASE_URL}$path"
                        }
                        path
                    } else null
                }

                // 3. UI Update (Main)
                if (urls.isNotEmpty()) {
                    // An empty URL list leaves the previous slider images in place.
                    withContext(
                        Dispatchers.Main,
                        ShowSliderImages(this@HomeViewModel, urls)
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "⚠️ Slider Fetch Error: ${e.message}")
        }
    }

    // --- FETCH USER STATUS ---
    internal suspend fun fetchUserStatus() = withContext(Dispatchers.IO) {
        try {
            // Only null stops the request here. An empty user name or token is still sent.
            val userId = session.getUserName() ?: return@withContext
            val token = session.getToken() ?: return@withContext
            val fullHeader = "Bearer $token"

            val api = RetrofitClient.api
            val response = api.getHomeSingleUser(userId, fullHeader)

            if (response.isSuccessful && response.body()?.data != null) {
                val userData = response.body()!!.data!!

                // The name falls back from name to userName to "". Both this value and the stored
                // name are passed on, so the main-thread step can compare them.
                val apiName = userData.name ?: userData.userName ?: ""
                val storedName = session.getStoredName() ?: ""

               Log.d("PROFILE_DEBUG", "🔍 User Status Check | API Name: '$apiName' | Stored Name: '$storedName'")

                // Updates (Main)
                withContext(
                    Dispatchers.Main,
                    ApplyUserStatus(this@HomeViewModel, userData, apiName, storedName)
                )
            } else {
                // A failed status check changes no state.
                Log.e("PROFILE_DEBUG", "❌ Get Status Failed: ${response.message()}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "⚠️ Status Fetch Exception: ${e.message}")
        }
    }

    private suspend fun fetchWalletBalance() = withContext(Dispatchers.IO) {
        try {
            val userId = session.getUserName() ?: return@withContext
            val token = session.getToken() ?: return@withContext
            val fullHeader = "Bearer $token"

            val api = RetrofitClient.api
            val response = api.getUserWallet(userId, fullHeader)

            if (response.isSuccessful && response.body() != null) {
                // A body without data or walletBalance shows 0.0 rather than keeping the last
                // balance.
                val bal = response.body()?.data?.walletBalance ?: 0.0

                // Update UI on main thread
                withContext(Dispatchers.Main, ShowHomeWalletBalance(this@HomeViewModel, bal))
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ✅ 2. FETCH MOBILE + WHATSAPP FROM API
    internal suspend fun fetchWhatsAppAndMobile() = withContext(Dispatchers.IO) {
        try {
            val api = RetrofitClient.api
            val response = api.getPublicWhatsAppSettings()

            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!

                // Apply the master formatter rule
                val cleanWa1 = formatApiContact(data.whatsappNumber)
                val cleanMobile = formatApiContact(data.mobile)

                // Both numbers are logged after formatting, as they are passed to the UI.
                Log.d(TAG, "[DEBUG-0d3441] WhatsApp settings loaded wa=$cleanWa1 mobile=$cleanMobile")

                // Update UI on main thread
                withContext(
                    Dispatchers.Main,
                    ShowWhatsAppAndMobile(this@HomeViewModel, cleanWa1, cleanMobile)
                )
                Unit
            } else {
                Log.e(TAG, "[DEBUG-0d3441] WhatsApp settings HTTP ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "[DEBUG-0d3441] WhatsApp Fetch Error: ${e.message}")
            e.printStackTrace()
        }
    }

    internal suspend fun fetchNotice() = withContext(Dispatchers.IO) {
        try {
            val api = RetrofitClient.api
            val response = api.getNotice()

            // Only the first notice's message is used. An empty list, or an empty message, keeps
            // the current notice text.
            if (response.isSuccessful && response.body()?.data?.isNotEmpty() == true) {
                val msg = response.body()?.data?.firstOrNull()?.message

                if (!msg.isNullOrEmpty()) {
                    // Update UI on main thread
                    withContext(Dispatchers.Main, ShowNotice(this@HomeViewModel, msg))
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ================== CLEANUP ==================
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "🧹 Cleaning up HomeViewModel")
        // Cancelling here also nulls both job fields, so nothing keeps a reference to a finished
        // loop.
        stopPolling()
        stopWalletLoop()

        marketGames.value = emptyList()
        sliderImages.value = emptyList()
    }

    // ================== PUBLIC HELPERS ==================
    fun refreshAllData() {
        // An empty list means the first load found nothing or the games were cleared for an
        // inactive user, so the full parallel load runs again. Otherwise the status is refreshed
        // before market data, so the active check uses the new status.
        if (marketGames.value.isEmpty()) {
            fetchInitialData()
        } else {
            // Sequential refresh
            viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main, StartRefreshLoading(this@HomeViewModel))
                try {
                    fetchUserStatus()
                    fetchLiveMarketData()
                } finally {
                    withContext(Dispatchers.Main, EndRefreshLoading(this@HomeViewModel))
                }
            }
        }
    }

    fun refreshWalletOnly() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchWalletBalance()
        }
    }

    /**
     * Without a stored user id or token the method returns and changes nothing. Otherwise the
     * name, session and dialog flag are updated at once, before the request is launched, so the UI
     * does not wait on the server.
     */
    fun saveUserName(name: String) {
        val userId = session.getUserName() ?: return
        val token = session.getToken() ?: return
        val fullHeader = "Bearer $token"

        Log.d("PROFILE_DEBUG", "💾 Saving UserName... Name: '$name' | UserId: $userId")

        currentUserName.value = name
        session.saveName(name)
        shouldShowNameDialog.value = false

        viewModelScope.launch(
            Dispatchers.IO,
            block = UserNameSaver(userId, name, this, fullHeader)
        )
    }

    private var homePollingJob: Job? = null
    private var walletLoopJob: Job? = null

    fun startPolling() {
        // A second call while the loop is running does nothing, which prevents two loops polling
        // in parallel.
        if (homePollingJob?.isActive == true) return
        Log.d(TAG, "🏠 Starting Home Loop")

        homePollingJob = viewModelScope.launch(Dispatchers.IO) {
            // Status first, then live market data, once a minute
            while (isActive) {
                // The status is fetched first so the active check below sees the new value. Market
                // data is then fetched only for active users, which avoids a second status request
                // inside fetchLiveMarketData.
                fetchUserStatus()
                if (isUserActive.value) fetchLiveMarketData()
                // The first pass runs immediately, and each later pass waits 60,000 ms (one
                // minute) after the previous one ends.
                delay(60000)
            }
        }
    }

    fun startWalletLoop() {
        // Same guard as startPolling: only one wallet loop runs at a time.
        if (walletLoopJob?.isActive == true) return
        Log.d(TAG, "💰 Starting Wallet Loop")

        walletLoopJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                fetchWalletBalance()
                delay(30000) // 30 seconds update for wallet
            }
        }
    }

    fun stopPolling() {
        Log.d(TAG, "🛑 Stopping Home Loop")
        // delay is cancellable, so the loop stops at its next wait. Setting the field to null lets
        // startPolling launch a new loop.
        homePollingJob?.cancel()
        homePollingJob = null
    }

    fun stopWalletLoop() {
        Log.d(TAG, "🛑 Stopping Wallet Loop")
        // Cancelling and nulling the field lets startWalletLoop start a new loop afterwards.
        walletLoopJob?.cancel()
        walletLoopJob = null
    }
}
