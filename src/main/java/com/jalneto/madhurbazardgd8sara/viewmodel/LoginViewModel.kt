/*
 * Handles a phone-and-password login as Compose-observable state. loginUser validates the inputs
 * on the caller's thread, sets the loading flag, then sends the request on the IO dispatcher. A
 * response with a token is saved through SessionManager, a success message is shown, and
 * navigation follows after a short pause. Any failure ends by setting dialogMsg through one of the
 * handler objects. The loading flag is always handed to EndLoginLoading on the main dispatcher.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalneto.madhurbazardgd8sara.data.model.LoginRequest
import com.jalneto.madhurbazardgd8sara.data.model.LoginResponse
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * phone and password are read when the request is built, not when loginUser is called, so
     * edits made during the call can reach the request.
     */
    var phone = mutableStateOf("")
    var password = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    var isSuccess = mutableStateOf(false)
    /**
     * Null means no dialog; the same field carries both error text and the success message.
     */
    var dialogMsg = mutableStateOf<String?>(null)

    // SessionManager ko yahan initialize karein
    private val sessionManager = SessionManager(application)

    private val TAG = "LoginDebug"

    fun loginUser(onSuccess: () -> Unit) {
        // Only the character count is checked, so any ten characters pass this test.
        if (phone.value.length != 10) {
            dialogMsg.value = "Enter valid 10-digit phone number"
            return
        }
        if (password.value.isEmpty()) {
            dialogMsg.value = "Enter password"
            return
        }

        // This is set before the coroutine starts so the UI shows loading at once.
        isLoading.value = true
        Log.d(TAG, "Login Start: Phone=${phone.value}")

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = LoginRequest(
                    phone = phone.value,
                    pass = password.value,
                    appversion = "7319",
                    deviceId = "android_device_id_123"
                )

                val api = RetrofitClient.api
                val response = api.loginUser(request)

                if (response.isSuccessful) {
                    val body = response.body()
                    Log.d(TAG, "Success Body: $body")

                    // A 2xx reply with no body, or with a null or empty token, is not treated as a
                    // login.
                    if (body == null || body.token.isNullOrEmpty()) {
                        withContext(Dispatchers.Main, ShowLoginNoToken(this@LoginViewModel, body))
                    } else {
                        // ✅ 1. Session Data Save Karein
                        val emailSafe = body.user?.email?.trim()?.takeIf { it.isNotBlank() }.orEmpty()
                        sessionManager.createLoginSession(
                            token = body.token,
                            userId = body.user?.id ?: "",
                            phone = body.user?.phone ?: phone.value,
                            email = emailSafe.lowercase(),
                            isActive = body.user?.status ?: body.user?.isActive ?: true,
                            name = body.user?.name
                        )

                        // ✅ 2. Success Message Dikhayein (Pehle Dialog dikhega)
                        withContext(Dispatchers.Main) {
                            isSuccess.value = true
                            dialogMsg.value = body.message ?: "Login Successful"
                            Log.d(TAG, "Login Success! Navigating...")
                        }

                        // This runs on the IO dispatcher, so the success dialog set just above
                        // stays up for half a second before onSuccess runs.
                        delay(500)

                        // ✅ 3. Ab Navigate karein
                        withContext(Dispatchers.Main) {
                            onSuccess()
                        }
                    }

                } else {
                    val errorBody = response.errorBody()?.string()
                    Log.e(TAG, "API Error Body: $errorBody")

                    var errorMessage: String
                    try {
                        if (errorBody != null) {
                            val gson = Gson()
                            // The error body is parsed with the same LoginResponse shape, and
                            // message is preferred over error.
                            val errorObj: LoginResponse = gson.fromJson(errorBody, LoginResponseType().type)
                            errorMessage = errorObj.message ?: errorObj.error ?: "Login Failed"
                        } else {
                            errorMessage = "Unknown Error"
                        }
                    } catch (e: Exception) {
                        // A parse failure, such as a non-JSON body, leaves only the HTTP code, for
                        // example "Server Error: 500".
                        errorMessage = "Server Error: ${response.code()}"
                    }
                    withContext(Dispatchers.Main, ShowLoginError(this@LoginViewModel, errorMessage))
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main, ShowLoginConnectionError(this@LoginViewModel, e))
            } finally {
                // The finally block runs after success, API errors and exceptions alike, so
                // loading is always cleared on the main dispatcher.
                withContext(Dispatchers.Main, EndLoginLoading(this@LoginViewModel))
            }
        }
    }
}
