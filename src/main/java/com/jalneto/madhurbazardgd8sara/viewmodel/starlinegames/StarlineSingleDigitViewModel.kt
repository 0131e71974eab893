/*
 * Runs a single-digit starline betting screen: it collects a digit and a point amount, merges them
 * into a pending bid list, and sends the whole list to the server as one request. At construction
 * it loads the wallet, settings and rates, plus this game's open flag and close time; those last
 * two feed isPlayBlocked, which both addBid and submit check. submit runs its first checks on
 * Main, then on IO checks the token, the stored name and the bid email in that order, stopping at
 * the first gap and posting a prompt back on Main. When the name is missing,
 * updateProfileAndSubmit saves it and then calls submit again, so the pending bids go out after
 * the profile step.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.data.model.StarlineBid
import com.jalneto.madhurbazardgd8sara.data.model.StarlineRates
import com.jalneto.madhurbazardgd8sara.data.model.StarlineSubmitRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.MatkaMarketRules
import com.jalneto.madhurbazardgd8sara.viewmodel.maingames.BaseGameViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class StarlineSingleDigitViewModel(
    application: Application,
    private val starlineGameName: String
) : BaseGameViewModel(application) {

    /**
     * digit and points hold the raw input text, which addBid validates and then clears.
     */
    var digit = mutableStateOf("")
    var points = mutableStateOf("")

    /**
     * Stays null until fetchRates receives a body, and stays null if that call fails.
     */
    var rates = mutableStateOf<StarlineRates?>(null)

    /**
     * Starts as the game name and is replaced by the server's close time when one is given,
     * falling back to the server's game name; this is the value MatkaMarketRules.isMarketClosed
     * reads.
     */
    private var closeTimeData: String = starlineGameName
    /**
     * Defaults to true, so until fetchGameDetails finishes, or if it fails, only the close-time
     * rule can block play.
     */
    private var marketOpen = true

    /**
     * The four fetches launch independently with no ordering, so addBid may run before marketOpen
     * and closeTimeData are set.
     */
    init {
        gameName.value = starlineGameName
        fetchWallet()
        fetchSettings()
        fetchRates()
        fetchGameDetails()
    }

    private fun fetchGameDetails() = viewModelScope.launch {
        try {
            val t = "Bearer ${session.token}"
            val r = RetrofitClient.api.getStarlineGames(t)
            // Takes the first game whose name matches exactly; with no match g is null and the
            // fallbacks below apply.
            val g = r.body()?.data?.firstOrNull { it.gameName == starlineGameName }

            marketOpen = g?.isOpen ?: true
            // Example: a closeTime of "" falls back to g.gameName, and with g null it falls back
            // to starlineGameName.
            closeTimeData = g?.closeTime?.takeIf { it.isNotBlank() }
                ?: g?.gameName
                        ?: starlineGameName
        } catch (_: Exception) {}
    }

    private fun fetchRates() = viewModelScope.launch {
        try {
            val t = "Bearer ${session.token}"
            val r = RetrofitClient.api.getStarlineRates(t)
            rates.value = r.body()
        } catch (_: Exception) {}
    }

    /**
     * Play is blocked if the server marked the game closed or the close-time rule says it is
     * closed.
     */
    private fun isPlayBlocked(): Boolean =
        !marketOpen || MatkaMarketRules.isMarketClosed(closeTimeData)

    fun addBid(context: Context) {
        if (isPlayBlocked()) {
            Toast.makeText(context, "Market closed!", Toast.LENGTH_SHORT).show()
            return
        }
        if (!MatkaMarketRules.isValidSingleDigit(digit.value)) {
            Toast.makeText(context, "Enter digit 0-9", Toast.LENGTH_SHORT).show()
            return
        }
        // Non-numeric input becomes 0, which fails the minimum check below whenever minBetAmount
        // is positive.
        val amt = points.value.toIntOrNull() ?: 0
        if (amt < minBetAmount) {
            Toast.makeText(context, "Min ₹$minBetAmount", Toast.LENGTH_SHORT).show()
            return
        }
        // Keeps one entry per digit; for example, bidding 100 on 5 and then 50 on 5 leaves a
        // single bid on digit 5 with 150 points.
        val idx = bidsList.indexOfFirst { it.digit == digit.value }
        if (idx != -1) {
            val e = bidsList[idx]
            bidsList[idx] = e.copy(points = (e.points.toInt() + amt).toString())
        } else {
            // New entries get a random id and the session label "Open".
            bidsList.add(BidItemUI(UUID.randomUUID().toString(), digit.value, amt.toString(), "Open"))
        }
        digit.value = ""
        points.value = ""
    }

    fun submit(context: Context) {
        // The confirm dialog is closed first so that it is gone on every return path below.
        showConfirmDialog.value = false

        if (isPlayBlocked()) {
            dialogState.value = DialogState(true, "error", "Error", "Market closed!")
            return
        }

        // totalPoints is read once here, and that value is both compared to the wallet and sent in
        // the request.
        val total = totalPoints
        if (total > walletBalance.value) {
            dialogState.value = DialogState(true, "error", "Error", "Insufficient Balance")
            return
        }

        isLoading.value = true
        // The remaining steps run on IO, and every UI state change is switched back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val t = session.token

                // The checks run in the order token, name, bid email; each returns early, and the
                // finally block still clears isLoading.
                if (t.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) { showLoginPrompt() }
                    return@launch
                }

                val savedName = session.storedName

                Log.d("PROFILE_DEBUG", "📦 Starline Bidding Check | Stored Name: '$savedName'")

                if (savedName.isNullOrBlank()) {
                    Log.w("PROFILE_DEBUG", "⚠️ No Name Found! Showing Starline Profile Prompt.")
                    withContext(Dispatchers.Main) { showProfilePrompt() }
                    return@launch
                }

                val authHeader = "Bearer $t"
                val bidAccountEmail = session.bidEmail

                if (bidAccountEmail.isBlank()) {
                    withContext(Dispatchers.Main) { promptBidEmail() }
                    return@launch
                }

                // The points strings were built from Int values in addBid, so toInt parses them
                // back here.
                val apiBids = bidsList.map { StarlineBid(it.digit, it.points.toInt()) }
                val req = StarlineSubmitRequest(
                    email = bidAccountEmail,
                    token = t,
                    market = "Starline",
                    gamename = starlineGameName,
                    gametype = "singleDigit",
                    totalPoints = total,
                    bids = apiBids
                )
                // The Bearer header and the token field in the body carry the same value.
                val r = RetrofitClient.api.submitStarlineBid(authHeader, req)
                // handleBidResponse decides success from the HTTP status alone.
                withContext(Dispatchers.Main) { handleBidResponse(r, context) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportSubmitError(e) }
            } finally {
                // finally also runs after each early return above, so isLoading is reset in every
                // case.
                withContext(Dispatchers.Main) { finishSubmit() }
            }
        }
    }

    override fun updateProfileAndSubmit() {
        // Blank input returns at once and leaves isLoading unchanged.
        if (profileNameInput.value.isBlank()) return
        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no user id the session-expired error shows and isLoading is cleared.
                val userId = session.userId ?: run { withContext(Dispatchers.Main) { showLoginPrompt(); isLoading.value = false }; return@launch }
                // The trimmed name is sent as both name fields of the request.
                val finalDisplayName = profileNameInput.value.trim()

                val t = session.token
                // A null token is sent as "Bearer " with nothing after it.
                val authHeader = "Bearer ${t ?: ""}"

                Log.d("PROFILE_DEBUG", "🌐 Submitting Starline Profile Update... Name: '$finalDisplayName'")

                val body = UpdateProfileRequest(userId, finalDisplayName, finalDisplayName, session.email ?: "")

                val r = RetrofitClient.api.updateProfile(authHeader, body)

                // On success handleProfileUpdate calls submit, which resubmits the pending bids.
                withContext(Dispatchers.Main) { handleProfileUpdate(r, finalDisplayName) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportProfileError(e) }
            }
        }
    }

    // ---- what submit and updateProfileAndSubmit do on Main, as the sibling starline games do ----

    private fun showLoginPrompt() {
        dialogState.value = DialogState(true, "error", "Error", "Session Expired")
    }

    private fun showProfilePrompt() {
        showProfileDialog.value = true
    }

    private fun promptBidEmail() {
        dialogState.value = DialogState(true, "error", "Error", "Session incomplete. Please login again.")
    }

    /** Any 2xx places the bids: success message, bids cleared, wallet fetched again; else the server's message. */
    private fun handleBidResponse(r: Response<CommonResponse>, context: Context) {
        if (r.isSuccessful) {
            dialogState.value = DialogState(true, "success", "Success", "Bids Placed!")
            bidsList.clear()
            fetchWallet()
        } else {
            val msg = try {
                // Parses the error body as JSON and reads "message"; a missing field gives
                // "Failed!", and text that fails to parse is caught and also gives "Failed!".
                JSONObject(r.errorBody()?.string() ?: "").optString("message", "Failed!")
            } catch (e: Exception) {
                "Failed!"
            }
            dialogState.value = DialogState(true, "error", "Error", msg)
        }
    }

    private fun reportSubmitError(e: Exception) {
        dialogState.value = DialogState(true, "error", "Error", e.message ?: "Error")
    }

    private fun finishSubmit() {
        isLoading.value = false
    }

    /** A saved name closes the dialog and sends the pending bids again. */
    private fun handleProfileUpdate(r: Response<UpdateProfileResponse>, name: String) {
        if (r.isSuccessful && r.body()?.success == true) {
            // The name is saved first so that the name check in the following submit passes.
            session.saveName(name)
            showProfileDialog.value = false
            // The application context is passed because this path has no screen context; submit
            // only hands it on to handleBidResponse.
            submit(getApplication())
        } else {
            dialogState.value = DialogState(true, "error", "Error", "Update failed")
            // isLoading is cleared here because no submit follows a failed update.
            isLoading.value = false
        }
    }

    private fun reportProfileError(e: Exception) {
        dialogState.value = DialogState(true, "error", "Error", e.message ?: "Error")
        // A thrown error ends the profile step, so loading is cleared here as well.
        isLoading.value = false
    }
}
