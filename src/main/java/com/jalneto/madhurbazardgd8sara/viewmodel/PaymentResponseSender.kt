package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.util.Log
import android.widget.Toast
import com.jalneto.madhurbazardgd8sara.data.model.PaymentResponseRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the payment result back to the server and reports the outcome, always clearing the loading
 * flag when done.
 */
internal class PaymentResponseSender(
    private val originalAmount: String,
    private val token: String,
    private val txnRef: String,
    private val txnId: String,
    private val responseCode: String,
    private val viewModel: AddFundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The reference is sent prefixed with "txnRef:", not as the bare value.
            val request = PaymentResponseRequest(originalAmount, token, "txnRef:$txnRef", txnId, responseCode)
            val api = RetrofitClient.api
            val response = api.sendPaymentResponse("Bearer $token", request)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Log.e(viewModel.TAG, "✅ Server Response: SUCCESS!")
                    // Only response code "00" counts as a completed deposit; any other code is
                    // still reported to the server but shown as a pending request.
                    if (responseCode == "00") {
                        Toast.makeText(viewModel.getApplication<Application>(), "Fund Added Successfully!", Toast.LENGTH_LONG).show()
                        viewModel.amount.value = ""
                        viewModel.fetchWallet()
                    } else {
                        Toast.makeText(viewModel.getApplication<Application>(), "Deposit Request Sent.", Toast.LENGTH_LONG).show()
                    }
                } else {
                    val errorMsg = response.errorBody()?.string()
                    Log.e(viewModel.TAG, "❌ Server Error: $errorMsg")
                    Toast.makeText(viewModel.getApplication<Application>(), "Verification Failed: Server Error", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            // Failures are only logged here, so the user sees no toast when the call throws.
            Log.e(viewModel.TAG, "❌ API Exception: ${e.message}")
        } finally {
            // Runs on Main even after an exception, so the loading state can never stay stuck on.
            withContext(Dispatchers.Main) {
                viewModel.isLoading.value = false
            }
        }
    }
}
