/*
 * Backs a registration screen with Compose state holders for the form fields, a loading flag, a
 * dialog message, a success flag and a WhatsApp contact number. At creation it asks the server for
 * the public WhatsApp settings in the background, and openWhatsApp later uses whatever number is
 * in whatsappNumber. register checks the form on the calling thread and then sends the request on
 * the IO dispatcher. When the reply carries a user and token it stores a login session, and it
 * passes each outcome back to the main dispatcher through blocks given to withContext.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalneto.madhurbazardgd8sara.data.model.RegisterRequest
import com.jalneto.madhurbazardgd8sara.data.model.RegisterResponse
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class RegisterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These Compose states are read and written by the screen, and register reads them when it
     * builds the request.
     */
    var name = mutableStateOf("")
    var phone = mutableStateOf("")
    var password = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    var dialogMsg = mutableStateOf<String?>(null)
    var isSuccess = mutableStateOf(false)
    var whatsappNumber = mutableStateOf<String?>(null)

    private val sessionManager = SessionManager(application)
    internal val TAG = "RegisterDebug"

    init {
        fetchWhatsAppSettings()
    }

    private fun fetchWhatsAppSettings() {
        // This runs once from init, and a failure is only logged, so openWhatsApp can open nothing
        // until a number has been set.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api = RetrofitClient.api
                val response = api.getPublicWhatsAppSettings()
                if (response.isSuccessful) {
                    val settings = response.body()
                    val formattedNum = settings?.whatsappNumber.formatApiContact()

                    withContext(
                        Dispatchers.Main,
                        ShowRegisterWhatsAppNumber(this@RegisterViewModel, formattedNum)
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "WhatsApp Fetch Error: ${e.message}")
            }
        }
    }

    fun openWhatsApp() {
        // With no number yet, the call does nothing.
        val num = whatsappNumber.value ?: return
        try {
            val url = "https://wa.me/91$num"
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                // The flag is required because the activity is started from the application
                // context rather than from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            getApplication<Application>().startActivity(intent)
        } catch (e: Exception) {
            dialogMsg.value = "WhatsApp not installed"
            isSuccess.value = false
        }
    }

    fun register(onSuccess: () -> Unit) {
        // The phone must be exactly 10 characters and is not checked for digits, so "98765" fails.
        // A name made only of spaces passes.
        if (name.value.isEmpty() || phone.value.length != 10 || password.value.isEmpty()) {
            dialogMsg.value = "Please fill all details correctly"
            return
        }

        // Loading is set before the coroutine launches, and every path through that coroutine ends
        // in the finally block below.
        isLoading.value = true
        // The form asks for no email, so a random one is sent with the request
        val randomEmailEnd = Random.nextInt(100000)
        val generatedEmail = "user$randomEmailEnd@app.com"

        Log.d(TAG, "Registration Start: Name=${name.value}, Phone=${phone.value}")

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val registerData = RegisterRequest(
                    name.value,
                    phone.value,
                    password.value,
                    generatedEmail
                )

                val api = RetrofitClient.api
                val response = api.registerUser(registerData)

                Log.d(TAG, "API Response Code: ${response.code()}")

                if (response.isSuccessful) {
                    val body = response.body()
                    Log.d(TAG, "API Success Body: $body")

                    // Either flag counts as success, and a null body makes both false, which leads
                    // to the failure branch.
                    val isStatusSuccess = body?.status == true || body?.success == true

                    if (isStatusSuccess) {
                        val token = body?.token
                        val user = body?.user

                        // A session is saved only when there is a user and a non-empty token;
                        // otherwise success is still reported but nothing is stored. A missing
                        // phone, email or active flag falls back to the form phone, the generated
                        // email and true.
                        if (user != null && !token.isNullOrEmpty()) {
                            sessionManager.createLoginSession(
                                token,
                                user.id,
                                user.phone ?: phone.value,
                                user.email ?: generatedEmail,
                                user.isActive ?: true,
                                name.value
                            )
                            Log.d(TAG, "Data saved to Local Storage")
                        }

                        withContext(Dispatchers.Main, ShowRegisterSuccess(this@RegisterViewModel, body))
                        // This leaves 1.5 seconds between the success block and onSuccess, and
                        // because it is a suspending delay no thread is blocked.
                        delay(1500)

                        withContext(Dispatchers.Main, RunRegisterSuccess(onSuccess))
                    } else {
                        withContext(Dispatchers.Main, ShowRegisterFailure(this@RegisterViewModel, body))
                    }
                } else {
                    val errorMsg = response.errorBody()?.string()
                    Log.e(TAG, "API Error Body: $errorMsg")

                    // The message is the parsed one, or "Registration Failed" when it has none, or
                    // "Unknown Server Error" without a body, or for example "Server Error: 500"
                    // when a 500 body cannot be parsed.
                    val errorMessage = try {
                        if (errorMsg != null) {
                            val type = RegisterResponseType().type
                            val errorObj: RegisterResponse = Gson().fromJson(errorMsg, type)
                            errorObj.message ?: "Registration Failed"
                        } else {
                            "Unknown Server Error"
                        }
                    } catch (e: Exception) {
                        "Server Error: ${response.code()}"
                    }

                    withContext(Dispatchers.Main, ShowRegisterError(this@RegisterViewModel, errorMessage))
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main, ShowRegisterConnectionError(this@RegisterViewModel))
            } finally {
                // This runs after success, failure and exceptions alike.
                withContext(Dispatchers.Main, EndRegisterLoading(this@RegisterViewModel))
            }
        }
    }
}
