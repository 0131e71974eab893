package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.SendOtpRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.launch

class PhoneVerifyViewModel : ViewModel() {

    var isLoading by mutableStateOf(false)
        private set

    fun sendOtp(
        phone: String,
        email: String,
        onSuccess: (msg: String, isNewUser: Boolean) -> Unit,
        onError: (msg: String) -> Unit
    ) {

        viewModelScope.launch {
            isLoading = true

            // Console mein ye phone number check karein
            Log.d("OTP_FLOW", "🚀 API Call: Phone=$phone, Email=$email")

            try {
                val request = SendOtpRequest(phone, email)
                val response = RetrofitClient.api.sendOtp(request)

                if (response.isSuccessful) {
                    val msg = response.body()?.message ?: "OTP Sent Successfully"
                    val isNewUser = msg.contains("new", ignoreCase = true) ||
                            msg.contains("register", ignoreCase = true)

                    onSuccess(msg, isNewUser)

                } else {
                    val errorBody = response.errorBody()?.string() ?: ""
                    Log.e("OTP_FLOW", "❌ Server Error: $errorBody")

                    // Agar server 400/403 dey ya account inactive/block ho, to bhi OTP page par jaane do.
                    if (response.code() == 400 || response.code() == 403 ||
                        errorBody.contains("inactive", ignoreCase = true) ||
                        errorBody.contains("block", ignoreCase = true)
                    ) {
                        Log.d("OTP_FLOW", "Account may be inactive. Bypassing sendOtp to allow 1234 entry.")
                        onSuccess("Proceed to OTP verification", false)
                    } else {
                        onError("Failed to send OTP (Error ${response.code()})")
                    }
                }
            } catch (e: Exception) {
                Log.e("OTP_FLOW", "💥 Exception: ${e.message}")
                onError("Network Error: ${e.localizedMessage}")
            } finally {
                isLoading = false
            }
        }
    }
}
