package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ShowQrDepositResult(
    private val response: Response<CommonResponse>,
    private val model: QrViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            model.isSuccess.value = true
            // Only the exact language code "hi" gets the Hindi message; anything else falls back
            // to English.
            model.toastMessage.value = if (model.currentLanguage.value == "hi") "सफल!" else "Success!"
            // Clearing the entered ID and image resets the form for another deposit.
            model.transactionId.value = ""
            model.selectedImageUri.value = null
        } else {
            // The error body is read and discarded
            response.errorBody()?.string()
            Log.e(model.TAG, "❌ Server Error: ${response.code()}")
            // Status 404 and 409 get fixed messages; other codes show the HTTP reason phrase.
            model.toastMessage.value = when (response.code()) {
                404 -> "User not found."
                409 -> "Transaction ID Used."
                else -> "Failed: ${response.message()}"
            }
        }
    }
}
