package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.jalneto.madhurbazardgd8sara.ui.screens.PaymentWebViewActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Opens the payment page from a response body, falling back through several JSON shapes for the
 * URL.
 */
internal class OpenImbPaymentPage(
    private val body: String?,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (body != null) {
            try {
                val jsonObj = JSONObject(body)
                // The payment URL may sit at the top level or inside "result"/"data"
                var url = jsonObj.optString("payment_url")
                // optString returns "" for a missing key, so each fallback runs only while nothing
                // has been found yet.
                if (url.isEmpty()) url = jsonObj.optJSONObject("result")?.optString("payment_url") ?: ""
                if (url.isEmpty()) url = jsonObj.optJSONObject("data")?.optString("payment_url") ?: ""
                if (url.isEmpty()) url = jsonObj.optJSONObject("data")?.optString("url") ?: ""

                if (url.isNotEmpty()) {
                    val intent = Intent(context, PaymentWebViewActivity::class.java)
                    intent.putExtra("PAYMENT_URL", url)
                    context.startActivity(intent)
                } else {
                    // Falls back to a fixed message when the server sends no "message".
                    val msg = jsonObj.optString("message", "No URL in response")
                    Log.e("AddFundVM", "URL Not Found. Message: $msg")
                    Toast.makeText(context, "API Error: $msg", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Log.e("AddFundVM", "JSON Parse Error: ${e.message}")
                Toast.makeText(context, "Invalid Response from Server", Toast.LENGTH_SHORT).show()
            }
        } else {
            Log.e("AddFundVM", "Body is NULL")
            Toast.makeText(context, "Empty response from server", Toast.LENGTH_SHORT).show()
        }
    }
}
