package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.CheckUserRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(application: Application) : AndroidViewModel(application) {
    var phoneNumber = mutableStateOf("")
    var generatedOtp = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    var errorMsg = mutableStateOf<String?>(null)
    var successMsg = mutableStateOf<String?>(null)

    fun onPhoneChange(value: String) {
        phoneNumber.value = value
    }

    /**
     * Checks that the number is registered, then texts it a new 4-digit OTP, which the password
     * reset screen compares with what the user types.
     */
    fun handleSendOtp(onSuccess: () -> Unit) {
        val phone = phoneNumber.value
        isLoading.value = true
        viewModelScope.launch {
            try {
                val check = RetrofitClient.api.checkUser(CheckUserRequest(phone))
                if (check.body()?.success != true) {
                    errorMsg.value = check.body()?.message ?: "This number is not registered"
                    return@launch
                }
                val otp = (1000..9999).random(SecureRandom().asKotlinRandom()).toString()
                val sms = RetrofitClient.api.sendSmsUrl("${RetrofitClient.BASE_URL}sms/send?phone=$phone&otp=$otp")
                if (!sms.isSuccessful) {
                    errorMsg.value = "Could not send OTP"
                    return@launch
                }
                generatedOtp.value = otp
                onSuccess()
            } catch (e: Exception) {
                errorMsg.value = "Connection Error: ${e.localizedMessage}"
            } finally {
                isLoading.value = false
            }
        }
    }
}
