/*
 * Collects Gali Disawar bids, each a digit or jodi with points, into a local list. It shows them
 * on the shared game board scaffold and sends them all in one request. The wallet balance is
 * fetched once when the screen opens and again after a successful submit, and submit checks the
 * bid total against it. If no profile name is stored, submit stops and opens a name dialog, and
 * saving the name calls submit again. All state is remembered Compose state, shared by the input,
 * submit and dialog callbacks.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.GaliBid
import com.jalneto.madhurbazardgd8sara.data.model.GaliBidRequest
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.ui.common.GameAddButton
import com.jalneto.madhurbazardgd8sara.ui.common.GameLabeledInputRow
import com.jalneto.madhurbazardgd8sara.ui.common.MessageDialog
import com.jalneto.madhurbazardgd8sara.ui.common.ProfileUpdateDialog
import com.jalneto.madhurbazardgd8sara.ui.common.SaraGameBoardScaffold
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.launch
import org.json.JSONObject

@Composable
fun GaliDisawarPlayScreen(
    navController: NavController,
    gamename: String,
    gameKey: String,
    gameTitle: String,
    gameTypeApi: String
) {
    val context = LocalContext.current
    val sessionManager = remember { SessionManager(context) }
    val scope = rememberCoroutineScope()

    var inputNumber by remember { mutableStateOf("") }
    var pointsInput by remember { mutableStateOf("") }
    var tableData by remember { mutableStateOf<List<GaliBid>>(emptyList()) }
    var walletBalance by remember { mutableStateOf(0.0) }
    var isLoading by remember { mutableStateOf(false) }
    var dialogState by remember { mutableStateOf(DialogState()) }
    var showNameDialog by remember { mutableStateOf(false) }
    var finalName by remember { mutableStateOf("") }

    // Only "jodi_digit" needs two digits and every other type needs one. For example, "left_digit"
    // gives digitLength 1 and subType "Open".
    val digitLength = if (gameTypeApi == "jodi_digit") 2 else 1
    // subType becomes the type of each new bid and is shown in the board's type column; it is null
    // for jodi, which the board shows as an empty string.
    val subType = when (gameTypeApi) { "left_digit" -> "Open"; "right_digit" -> "Close"; else -> null }

    // Keyed on Unit, so it runs once when the screen enters composition. On any failure the
    // balance stays 0.0, so submit then reports insufficient balance for any list, since each bid
    // has at least 10 points.
    LaunchedEffect(Unit) {
        val userId = sessionManager.getUserId() ?: ""
        val token = "Bearer ${sessionManager.getToken() ?: ""}"
        // Without a stored user id the wallet is not fetched.
        if (userId.isEmpty()) return@LaunchedEffect
        try {
            val res = RetrofitClient.api.getUserWallet(userId, token)
            if (res.isSuccessful) walletBalance = res.body()?.data?.walletBalance ?: 0.0
        } catch (_: Exception) {}
    }

    // Adds the entered digit, or tops up the points of an existing bid on the same digit
    val addBid: () -> Unit = {
        if (inputNumber.length != digitLength) {
            Toast.makeText(context, "Enter $digitLength digit!", Toast.LENGTH_SHORT).show()
        } else {
            // Empty or non-numeric points count as 0 and so fail the minimum check below.
            val pts = pointsInput.toIntOrNull() ?: 0
            if (pts >= 10) {
                // Keeps each digit on at most one row. For example, digit "5" with 20 points plus
                // a new 15 on "5" gives one row with 35. The delete callback removes by digit, so
                // it clears that whole row.
                if (tableData.find { it.digit == inputNumber } != null) tableData = tableData.map { if (it.digit == inputNumber) it.copy(points = it.points + pts) else it }
                else tableData = tableData + GaliBid(inputNumber, pts, "10:00:00AM", subType)
                // Inputs are cleared only after a bid is accepted, so a rejected entry can be
                // corrected in place.
                inputNumber = ""; pointsInput = ""
            } else {
                Toast.makeText(context, "Minimum 10 points!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Checks the total, then places all listed bids and refreshes the wallet. It is called from
    // the board's submit action and again after a profile name is saved.
    fun submit() {
        val total = tableData.sumOf { it.points }
        if (tableData.isEmpty()) return
        // Compares against the last fetched balance, not a fresh one.
        if (total > walletBalance) {
            dialogState = DialogState(true, "error", "Error", "Insufficient balance!")
            return
        }
        isLoading = true
        scope.launch {
            try {
                val token = sessionManager.getToken() ?: ""
                val authHeader = "Bearer $token"
                val storedName = sessionManager.getStoredName()
                // Runs before any bid call. The list is left as is, so handleProfileUpdate can
                // submit the same bids once a name is saved.
                if (storedName.isNullOrBlank()) { showNameDialog = true; isLoading = false; return@launch }
                // The user is identified by email, else phone, else an empty string. The raw token
                // goes in the body, while the header uses the Bearer form.
                val bidRequest = GaliBidRequest(
                    sessionManager.getEmail() ?: sessionManager.getPhone() ?: "",
                    token,
                    "Gali Disawar",
                    gamename,
                    gameTypeApi,
                    tableData,
                    total
                )
                Log.d("MATKA_BID", "Gali Disawar Submit: $bidRequest")
                val response = RetrofitClient.api.addGaliDisawarBid(authHeader, bidRequest)
                if (response.isSuccessful) {
                    dialogState = DialogState(true, "success", "Success", "Bids status: ${response.body()?.message}")
                    // The list is cleared only on success, so a failed request keeps the bids for
                    // another try.
                    tableData = emptyList()
                    val uid = sessionManager.getUserId() ?: ""
                    val wRes = RetrofitClient.api.getUserWallet(uid, authHeader)
                    if (wRes.isSuccessful) walletBalance = wRes.body()?.data?.walletBalance ?: 0.0
                } else {
                    val errorBody = response.errorBody()?.string()
                    // Shows the "message" field of a JSON error body; a missing or non-JSON body
                    // falls back to the fixed text.
                    val errorMsg = try { JSONObject(errorBody).getString("message") } catch (e: Exception) { "Failed to place bid!" }
                    dialogState = DialogState(true, "error", "Failed", errorMsg)
                }
            } catch (e: Exception) {
                dialogState = DialogState(true, "error", "Error", e.message ?: "Network Error")
            } finally { isLoading = false }
        }
    }

    // Saves the entered profile name, then places the pending bids
    val handleProfileUpdate: () -> Unit = {
        if (finalName.isNotBlank()) {
            isLoading = true
            scope.launch {
                val token = "Bearer ${sessionManager.getToken() ?: ""}"
                try {
                    val response = RetrofitClient.api.updateProfile(
                        token,
                        UpdateProfileRequest(sessionManager.getUserId() ?: "", finalName.trim())
                    )
                    if (response.isSuccessful) {
                        sessionManager.saveProfileName(finalName.trim())
                        showNameDialog = false
                        isLoading = false
                        // isLoading is reset first because submit sets it again. Submit then
                        // rechecks the balance and finds the name just saved.
                        submit()
                    } else {
                        isLoading = false
                        dialogState = DialogState(true, "error", "Error", "Could not save name")
                    }
                } catch (e: Exception) {
                    isLoading = false
                    dialogState = DialogState(true, "error", "Error", e.message ?: "Network Error")
                }
            }
        }
    }

    // The digit serves as both the row key and its label.
    val bidItems = tableData.map { BidItemUI(it.digit, it.digit, it.points.toString(), it.type ?: "") }

    SaraGameBoardScaffold(
        gamename,
        "$gameTitle Board",
        walletBalance,
        { navController.popBackStack() },
        tableData.sumOf { it.points },
        tableData.size,
        isLoading,
        {
            // Guards here too, because submit itself returns silently on an empty list.
            if (tableData.isNotEmpty()) {
                submit()
            } else {
                Toast.makeText(context, "Add bids first!", Toast.LENGTH_SHORT).show()
            }
        },
        bidItems,
        { digit -> tableData = tableData.filter { it.digit != digit } },
        {
            Column(Modifier.fillMaxWidth()) {
                // The length is checked before non-digits are filtered out, so a short pasted
                // value with letters keeps only its digits.
                GameLabeledInputRow(
                    if (digitLength == 1) "Enter Digit :" else "Enter Jodi :",
                    inputNumber,
                    { s -> if (s.length <= digitLength) inputNumber = s.filter { c -> c.isDigit() } },
                    if (digitLength == 1) "0-9" else "00-99",
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    addBid
                )
                // Points have no length cap; toIntOrNull turns a value too large for Int into 0,
                // which fails the minimum.
                GameLabeledInputRow(
                    "Enter Points :",
                    pointsInput,
                    { pointsInput = it.filter { c -> c.isDigit() } },
                    "Min 10 pts",
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    addBid
                )
                Spacer(Modifier.height(8.dp))
                // The button and both keyboard actions all run addBid.
                GameAddButton(addBid)
            }
        }
    ) {
        // Dismissing the dialog hides it without submitting, and the bids stay listed.
        if (showNameDialog) {
            ProfileUpdateDialog(
                finalName,
                { finalName = it },
                handleProfileUpdate,
                { showNameDialog = false }
            )
        }

        // Closing the message resets dialogState to its default.
        MessageDialog(dialogState, { dialogState = DialogState() })
    }
}
