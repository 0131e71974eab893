/*
 * Holds Compose state for a password-reset form and submits it. A caller first passes the phone
 * and expected code through setInitialData. changePassword checks the typed passwords and code
 * locally, and only if both match sends phone and new password to the server, reporting through
 * errorMsg, successMsg and isLoading.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.ChangePasswordRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.launch

class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {

    var userOtp = mutableStateOf("")
    var newPassword = mutableStateOf("")
    var confirmPassword = mutableStateOf("")

    var isLoading = mutableStateOf(false)
    var errorMsg = mutableStateOf<String?>(null)
    var successMsg = mutableStateOf<String?>(null)

    var serverOtp = mutableStateOf("")
    var userPhone = mutableStateOf("")

    /**
     * Must run before changePassword, or serverOtp stays blank and every submission fails the code
     * check.
     */
    fun setInitialData(phone: String, originalOtp: String) {
        this.userPhone.value = phone
        this.serverOtp.value = originalOtp
    }

    fun changePassword(onSuccess: () -> Unit) {
        // Validation 1: Password match check
        if (newPassword.value != confirmPassword.value) {
            errorMsg.value = "Passwords do not match"
            return
        }

        // Validation 2: OTP check
        if (serverOtp.value.isBlank() || userOtp.value.trim() != serverOtp.value.trim()) {
            errorMsg.value = "Invalid OTP"
            return
        }

        // Reset in the finally block, so the flag clears on success, server rejection or exception
        // alike.
        isLoading.value = true

        viewModelScope.launch {
            try {
                val response = RetrofitClient.api.resetPassword(
                    ChangePasswordRequest(
                        phone = userPhone.value,
                        newPassword = newPassword.value
                    )
                )

                // Needs both a 2xx status and a body whose success is true; a missing body falls
                // to the else branch.
                if (response.isSuccessful && response.body()?.success == true) {
                    successMsg.value = response.body()?.message ?: "Password Changed Successfully"
                    // Ab OTP aur password fields clear kar dein
                    userOtp.value = ""
                    newPassword.value = ""
                    confirmPassword.value = ""
                    // Runs only after the input fields are cleared.
                    onSuccess()
                } else {
                    errorMsg.value = response.body()?.message ?: "Failed to reset password"
                }
            } catch (e: Exception) {
                errorMsg.value = "Connection Error: ${e.localizedMessage}"
                e.printStackTrace()
            } finally {
                isLoading.value = false
            }
        }
    }
}
