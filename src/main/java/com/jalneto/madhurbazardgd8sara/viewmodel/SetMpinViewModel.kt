/*
 * Holds the state for an MPIN setup screen: the entered and confirmed PIN, the required length,
 * error text, a loading flag and a support WhatsApp number. On creation it loads the WhatsApp
 * number in the background. setMpin checks the two entries, saves the PIN locally, rebuilds the
 * biometric key, then tries a server sync before running the caller's success callback on the main
 * thread. Server sync problems are only logged and do not stop success.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.SetMpinRequest
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.BiometricAuthManager
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetMpinViewModel(application: Application) : AndroidViewModel(application) {

    var mpin = mutableStateOf("")

    var confirmMpin = mutableStateOf("")
    /**
     * setMpin compares against this length, so with the default of 4 the entry "123" fails with
     * "MPIN must be 4 digits".
     */
    var mpinLength = mutableStateOf(4)
    var errorMsg = mutableStateOf<String?>(null)
    var isLoading = mutableStateOf(false)

    var whatsappNumber = mutableStateOf<String?>(null)

    private val sessionManager = SessionManager(application)
    private val TAG = "SetMpinDebug"

    init {
        fetchWhatsAppSettings()
    }

    private fun fetchWhatsAppSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.api.getPublicWhatsAppSettings()
                if (response.isSuccessful) {
                    val number = formatApiContact(response.body()?.whatsappNumber)
                    withContext(Dispatchers.Main) {
                        // An empty formatted number is stored as null, so openWhatsApp then does
                        // nothing.
                        whatsappNumber.value = number.takeIf { it.isNotEmpty() }
                        Log.d(TAG, "WhatsApp Number Fetched: $number")
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "WhatsApp Fetch Error: ${e.message}")
            }
        }
    }

    private suspend fun syncMpinToServer(pin: String) {
        try {
            val token = sessionManager.getToken()
            val userId = sessionManager.getUserId()

            // The API call is skipped when either value is missing; setMpin still reports success
            // because the PIN is already saved locally.
            if (token.isNullOrBlank() || userId.isNullOrBlank()) {
                Log.w(TAG, "MPIN sync skipped — token/userId missing")
                return
            }

            val response = RetrofitClient.api.setMpin(
                authToken = "Bearer $token",
                body = SetMpinRequest(userId, pin)
            )
            // Only the status code is logged, so a non-2xx reply is not treated as a failure.
            Log.d(TAG, "MPIN sync response: ${response.code()}")
        } catch (e: Exception) {
            Log.e(TAG, "MPIN sync failed: ${e.message}")
        }
    }

    fun openWhatsApp() {
        whatsappNumber.value?.let { number ->
            try {
                // Country code 91 is prefixed, so "9876543210" becomes wa.me/919876543210.
                val url = "https://wa.me/91$number"

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    // The new-task flag is required because the activity is started from the
                    // application context, not from an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                getApplication<Application>().startActivity(intent)
            } catch (e: Exception) {
                // Any exception from startActivity, such as no app handling the link, is shown
                // with this message.
                errorMsg.value = "WhatsApp not installed"
            }
        }
    }

    fun setMpin(onSuccess: () -> Unit) {

        // The length check runs before the match check, so mismatched entries of the wrong length
        // show the length error.
        if (mpin.value.length != mpinLength.value) {
            errorMsg.value = "MPIN must be ${mpinLength.value} digits"
            return
        }

        if (mpin.value != confirmMpin.value) {
            errorMsg.value = "MPINs do not match"
            return
        }

        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // The PIN is saved first; if the save throws, the biometric reset and the sync are
                // skipped and "Failed to save MPIN" is shown.
                sessionManager.saveMpin(mpin.value)
                // Recreate the biometric key for the new MPIN.
                BiometricAuthManager.resetBiometricKey()
                BiometricAuthManager.prepareBiometricKey()

                syncMpinToServer(mpin.value)

                delay(300)

                // The work ran on the IO dispatcher, so the UI state and callback are switched
                // back to the main dispatcher here.
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    onSuccess()
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    errorMsg.value = "Failed to save MPIN"
                }
            }
        }
    }
}
