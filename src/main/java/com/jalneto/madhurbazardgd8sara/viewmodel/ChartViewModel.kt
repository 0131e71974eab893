/*
 * Loads game names for three chart categories from the API and keeps each category in its own
 * private list. It exposes the selected tab's entries, narrowed by a search query, through
 * read-only state flows. A fetch starts on creation. The main market loads without a token, while
 * starline and jackpot load only when the session holds a non-blank token. Tab and query changes
 * only re-filter the cached lists and never refetch.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChartViewModel(application: Application) : AndroidViewModel(application) {
    private val session = SessionManager(application)

    /**
     * Each list is replaced only after a successful response, so a failed load keeps the earlier
     * contents, which are empty at first.
     */
    private var mainGames: List<ChartEntry> = emptyList()
    private var starlineGames: List<ChartEntry> = emptyList()
    private var jackpotGames: List<ChartEntry> = emptyList()

    private val _selectedTab = MutableStateFlow(ChartTab.MAIN)
    val selectedTab = _selectedTab.asStateFlow()

    private val _filteredGames = MutableStateFlow<List<ChartEntry>>(emptyList())
    val filteredGames = _filteredGames.asStateFlow()

    /**
     * Starts true because init begins a fetch right away.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    init {
        fetchGames()
    }

    /**
     * Rebuilds the visible list from the cached list for the current tab. A blank or
     * whitespace-only query shows everything. Otherwise the search is a case-insensitive substring
     * match, so "day" matches a label "Day Night".
     */
    private fun applyFilter() {
        val source = when (_selectedTab.value) {
            ChartTab.MAIN -> mainGames
            ChartTab.STARLINE -> starlineGames
            ChartTab.JACKPOT -> jackpotGames
        }
        val query = _searchQuery.value
        _filteredGames.value = if (query.isBlank()) source else source.filter { it.label.contains(query, ignoreCase = true) }
    }

    private suspend fun loadMainMarket() {
        try {
            val response = RetrofitClient.api.getMarketGames()
            if (response.isSuccessful) {
                // Drops null names and trims the rest. It removes empty results and then
                // duplicates, so " X" and "X" collapse into one entry.
                val names = response.body().orEmpty()
                    .mapNotNull { it.gameName?.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct()
                mainGames = names.map { gameName -> ChartEntry(gameName, "ChartDetails/$gameName") }
            } else {
                // This is the only loader that reports failures to the UI; the other two only log.
                _errorMessage.value = "Server error: ${response.code()}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _errorMessage.value = "Network Error. Please check connection."
        }
    }

    private suspend fun loadStarline(bearerToken: String) {
        try {
            val response = RetrofitClient.api.getStarlineGames(bearerToken)
            if (response.isSuccessful) {
                // Unlike the main market, each item's gameName is read as non-null here.
                val names = response.body()?.data.orEmpty()
                    .map { it.gameName.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct()
                starlineGames = names.map { gameName -> ChartEntry(gameName, "StartLineCharts/$gameName") }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun loadJackpot(bearerToken: String) {
        try {
            val response = RetrofitClient.api.getJackpotMarkets(bearerToken)
            if (response.isSuccessful) {
                // Deduplicates on the untrimmed name plus open time together. The same name with
                // different open times therefore yields separate entries that share a label.
                jackpotGames = response.body()?.data.orEmpty()
                    .filter { it.game_name.isNotBlank() }
                    .distinctBy { it.game_name to it.open_time }
                    .map { market ->
                        val title = market.game_name.trim()
                        // A missing or blank open time becomes "-", so the route always keeps its
                        // third segment.
                        val time = market.open_time?.trim().orEmpty().ifEmpty { "-" }
                        ChartEntry(title, "JackpotChart/$title/$time")
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the new tab, then re-filters with the current query.
     */
    fun onTabSelected(tab: ChartTab) {
        _selectedTab.value = tab
        applyFilter()
    }

    /**
     * Re-filters on every change, using the currently selected tab.
     */
    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
        applyFilter()
    }

    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * Can be called again to refresh. Each call launches a new coroutine and clears any previous
     * error first.
     */
    fun fetchGames() {
        viewModelScope.launch {
            _isLoading.value = true
            _errorMessage.value = null

            loadMainMarket()

            // Starline and jackpot markets need an authenticated session
            val token = session.token
            if (token.isNullOrBlank()) {
                // Re-filters even without a token, so the main market still appears. The starline
                // and jackpot lists keep whatever they held before.
                applyFilter()
                _isLoading.value = false
                return@launch
            }

            val bearerToken = "Bearer $token"
            loadStarline(bearerToken)
            // The loaders run one after another. Filtering happens once at the end, so the visible
            // list updates a single time per fetch.
            loadJackpot(bearerToken)
            applyFilter()
            _isLoading.value = false
        }
    }
}
