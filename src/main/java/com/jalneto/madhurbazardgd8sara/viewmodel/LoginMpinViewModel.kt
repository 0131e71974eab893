/*
 * Drives an MPIN login and reset screen through Compose state fields that the UI both reads and
 * writes. On creation it loads the locally stored MPIN into a cache on a background thread and
 * fetches a WhatsApp contact number from a public endpoint. Typed-MPIN login and biometric login
 * both end in completeLogin, which refreshes the saved session from the server, pushes the MPIN to
 * the server, and then calls the caller's success callback on the main thread even if those
 * network steps fail. A reset validates the new MPIN, checks the old one against the stored value,
 * then saves it and rebuilds the biometric key.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.SetMpinRequest
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.BiometricAuthManager
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginMpinViewModel(application: Application) : AndroidViewModel(application) {
    var mpin: MutableState<String> = mutableStateOf("")
    var errorMsg: MutableState<String?> = mutableStateOf(null)
    var successMsg: MutableState<String?> = mutableStateOf(null)
    var showResetDialog: MutableState<Boolean> = mutableStateOf(false)

    var oldMpin: MutableState<String> = mutableStateOf("")
    var newMpin: MutableState<String> = mutableStateOf("")
    var confirmNewMpin: MutableState<String> = mutableStateOf("")
    /**
     * Exact digit count resetMpin demands for the new MPIN; an input of 3 or 5 digits is rejected
     * while this holds 4.
     */
    var newMpinLength: MutableState<Int> = mutableStateOf(4)
    var whatsappNumber: MutableState<String?> = mutableStateOf(null)

    private val sessionManager = SessionManager(application)
    /**
     * Filled by the init coroutine. Until that finishes, readers fall back to reading the MPIN
     * from sessionManager directly.
     */
    private var cachedStoredMpin: String? = null
    internal val TAG = "LoginMpinDebug"

    init {
        // 1. Load local MPIN immediately
        viewModelScope.launch(Dispatchers.IO) {
            cachedStoredMpin = sessionManager.getMpin()
        }
        // 2. Fetch WhatsApp
        fetchWhatsAppSettings()
    }

    private fun fetchWhatsAppSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.api.getPublicWhatsAppSettings()
                if (response.isSuccessful) {
                    // The state is written on the main thread so Compose sees the update from the
                    // UI thread.
                    val number = formatApiContact(response.body()?.whatsappNumber)
                    withContext(Dispatchers.Main) {
                        whatsappNumber.value = number
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "WhatsApp Fetch Error: ${e.message}")
            }
        }
    }

    fun openWhatsApp() {
        // Does nothing while no number has arrived, either because the fetch is still running or
        // because it failed.
        whatsappNumber.value?.let { number ->
            try {
                val url = "https://wa.me/91$number"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    // Needed because the intent is started from the application context, not from
                    // an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                getApplication<Application>().startActivity(intent)
            } catch (e: Exception) {
                errorMsg.value = "WhatsApp not installed"
            }
        }
    }

    private fun completeLogin(onSuccess: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = sessionManager.getUserName()
                val token = sessionManager.getToken()

                // Without both a saved user name and a token, both network steps are skipped and
                // onSuccess runs straight away.
                if (!userId.isNullOrEmpty() && !token.isNullOrEmpty()) {
                    // Background network sync (status, then MPIN)
                    val response = RetrofitClient.api.getHomeSingleUser(userId, "Bearer $token")
                    if (response.isSuccessful) {
                        val userData = response.body()?.data
                        if (userData != null) {
                            val status = userData.status
                            val name = userData.name ?: userData.userName
                            android.util.Log.d(TAG, "MPIN sync: saving session with name: $name")

                            sessionManager.createLoginSession(
                                userId = token,
                                userName = userId,
                                phone = userData.phone ?: sessionManager.getPhone() ?: "",
                                email = userData.email?.trim()?.takeUnless { e -> e.isBlank() || e.equals("Null", true) } ?: sessionManager.getEmail() ?: "",
                                status = status,
                                name = name
                            )
                        }
                    }
                    // Sits outside the isSuccessful check, so it still runs after an unsuccessful
                    // status reply. An exception from the status call skips it.
                    syncMpinToServer(userId, token)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Background status verification failed: ${e.message}")
            } finally {
                // Navigate whether or not the sync worked
                withContext(Dispatchers.Main) {
                    // Because this is in finally, navigation goes ahead after any exception caught
                    // above.
                    onSuccess()
                }
            }
        }
    }

    private suspend fun syncMpinToServer(userId: String, rawToken: String) {
        try {
            val currentMpin = cachedStoredMpin ?: sessionManager.getMpin()
            // With no MPIN stored, no request is sent.
            if (currentMpin.isNullOrBlank()) return
            
            val api = RetrofitClient.api
            val bearerToken = "Bearer $rawToken"
            
            val request = SetMpinRequest(
                userId = userId,
                mpin = currentMpin
            )
            
            val response = api.setMpin(bearerToken, request)
            // Only the status code is logged. A failed reply is neither retried nor reported to
            // the UI.
            Log.d(TAG, "MPIN sync response: ${response.code()}")
        } catch (e: Exception) {
            Log.e(TAG, "MPIN sync failed: ${e.message}")
        }
    }

    fun login(onSuccess: () -> Unit) {
        // Only inputs shorter than 4 characters are rejected here; longer ones are compared in
        // full.
        if (mpin.value.length < 4) { errorMsg.value = "Enter valid MPIN"; return }
        // If the cache is not loaded yet, this reads the session store on the calling thread.
        val stored = cachedStoredMpin ?: sessionManager.getMpin()
        // A wrong MPIN also clears the input so the user starts again.
        if (mpin.value == stored) completeLogin(onSuccess) else { errorMsg.value = "Invalid MPIN"; mpin.value = "" }
    }

    fun checkBiometric(activity: FragmentActivity, onSuccess: () -> Unit) {
        BiometricAuthManager.showBiometricPrompt(
            activity = activity,
            onSuccess = { completeLogin(onSuccess) },
            onError = { err -> errorMsg.value = err }
        )
    }

    fun resetMpin() {
        // Length is checked before the confirmation match, so a short, mismatched entry reports
        // the length error.
        if (newMpin.value.length != newMpinLength.value) { errorMsg.value = "New MPIN must be ${newMpinLength.value} digits"; return }
        if (newMpin.value != confirmNewMpin.value) { errorMsg.value = "New MPINs do not match"; return }

        viewModelScope.launch(Dispatchers.IO) {
            val stored = cachedStoredMpin ?: sessionManager.getMpin()
            withContext(Dispatchers.Main) {
                // The old MPIN has to match the stored one before it is replaced
                if (oldMpin.value != stored) {
                    errorMsg.value = "Old MPIN is incorrect"
                } else {
                    saveAndFinishReset()
                }
            }
        }
    }

    internal fun saveAndFinishReset() {
        viewModelScope.launch(Dispatchers.IO) {
            sessionManager.saveMpin(newMpin.value)
            // The biometric key is reset and then prepared again each time the MPIN changes.
            BiometricAuthManager.run {
                resetBiometricKey()
                prepareBiometricKey()
            }
            // Updating the cache makes later login and reset calls compare against the new MPIN
            // rather than the value loaded at startup.
            cachedStoredMpin = newMpin.value

            withContext(Dispatchers.Main) {
                // Closes the dialog and clears all three inputs so a reopened dialog starts empty.
                showResetDialog.value = false
                oldMpin.value = ""
                newMpin.value = ""
                confirmNewMpin.value = ""
            }
        }
    }
}
