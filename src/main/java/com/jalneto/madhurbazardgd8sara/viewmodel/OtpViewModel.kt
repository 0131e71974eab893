/*
 * Backs an OTP login screen with Compose state: on creation it loads a WhatsApp contact number in
 * the background, and it exposes calls that send and verify OTPs through RetrofitClient.api.
 * Results go back to the caller through success and error callbacks rather than state. The
 * isLoading flag is set only while verification runs.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.SendOtpRequest
import com.jalneto.madhurbazardgd8sara.data.model.VerifyOtpRequest
import com.jalneto.madhurbazardgd8sara.data.model.VerifyOtpResponse
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpViewModel : ViewModel() {
    // ✅ WhatsApp number ke liye state
    var whatsappNumber by mutableStateOf<String?>(null)
        private set

    /**
     * Init blocks and property initializers run in declaration order, so whatsappNumber already
     * exists when this runs and isLoading does not yet, which works because the launched work
     * writes only whatsappNumber.
     */
    init {
        fetchWhatsAppAndMobile()
    }

    var isLoading by mutableStateOf(false)
        private set

    private fun fetchWhatsAppAndMobile() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.api.getPublicWhatsAppSettings()
                val setting = response.body()

                if (response.isSuccessful && setting != null) {
                    // The request runs on IO, but Compose state is written back on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        val mNumber = setting.whatsappNumber.formatApiContact()
                        // If the formatted number is empty, whatsappNumber keeps its previous
                        // value, which starts as null.
                        if (mNumber.isNotEmpty()) whatsappNumber = mNumber
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    // 🔥 RESEND OTP
    fun resendOtp(
        phone: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val fakeEmail = "$phone@gmail.com"
                val req = SendOtpRequest(mobileNumber = phone, email = fakeEmail)

                val response = RetrofitClient.api.sendOtp(req)

                if (response.isSuccessful) {
                    // A 2xx response with no body or no message still counts as success and uses
                    // the default text.
                    val msg = response.body()?.message ?: "OTP Sent Successfully"
                    onSuccess(msg)
                } else {
                    onError("Failed to resend OTP (Error ${response.code()})")
                }
            } catch (e: Exception) {
                onError("Network Error: ${e.localizedMessage}")
            }
        }
    }

    // 🔥 VERIFY OTP
    fun verifyOtp(
        phone: String,
        otp: String,
        name: String,
        fcmToken: String = "",
        onSuccess: (VerifyOtpResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            isLoading = true
            val fakeEmail = "$phone@gmail.com"
            Log.d("OTP_FLOW", "🔍 Verifying OTP for $phone")

            try {
                val req = VerifyOtpRequest(
                    phone = phone,
                    otp = otp,
                    email = fakeEmail,
                    name = name.ifEmpty { null }, // Khali naam ho toh null bhejo
                    fcmToken = fcmToken
                )

                val response = RetrofitClient.api.verifyOtp(req)

                // 🔥 Agar response successful hai aur 'success: true' hai toh jao andar!
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx response whose body has success false or null falls through to the
                    // error path below.
                    if (body?.success == true) {
                        Log.d("OTP_FLOW", "✅ OTP Verified! UserID: ${body.user?._id}")
                        onSuccess(body)
                        // The early return skips the error path, but the finally block still
                        // resets isLoading.
                        return@launch
                    }
                }

                // Error print karne ka logic
                Log.e("OTP_FLOW", "❌ Server Error Response: ${response.errorBody()?.string()}")
                // For a non-2xx response, body() is null, so the default message is used here.
                val errMsg = response.body()?.message ?: "Invalid OTP or Account Blocked"
                onError(errMsg)

            } catch (e: Exception) {
                Log.e("OTP_FLOW", "💥 Crash in Verify API: ${e.message}", e)
                onError("Network Error. Please check your internet connection.")
            } finally {
                // This runs on success, error and exception alike, so the loading flag never stays
                // set.
                isLoading = false
            }
        }
    }
}
