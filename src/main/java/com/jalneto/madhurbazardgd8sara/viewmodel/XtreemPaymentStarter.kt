package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.content.Intent
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUserProfile
import com.jalneto.madhurbazardgd8sara.data.model.XtreemSetting
import com.jalneto.madhurbazardgd8sara.ui.screens.PaymentWebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/// --------- PAYMENT REQUEST SECTION ------- ///

internal class XtreemPaymentStarter(
    private val gw: XtreemSetting,
    private val viewModel: AddFundViewModel,
    private val amt: Int,
    private val user: AddFundUserProfile,
    private val orderId: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a payment intent and opens its UPI link in a web view; every failure leaves the
     * screen unchanged except for the loading flag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {

            val jsonBody = JSONObject().apply {
                put("order_amount", amt)
                put("name", user.userName)
                put("email", user.email)
                // A null phone or email is still sent, as JSON null under the same key.
                put("mobile", user.phone)
                put("order_id", orderId)
            }

            val body = jsonBody
                .toString()
                .toRequestBody("application/json".toMediaType())

            val request = Request.Builder()
                .url(System.getProperty("xtreem.gateway.url", "https://pg.xtreemtechnoedge.com/api/create-payment-intent"))
                .addHeader("username", gw.username ?: "")
                .addHeader("password", gw.password ?: "")
                .post(body)
                .build()

            // Blocking call; must run off the main thread.
            val response = viewModel.client.newCall(request).execute()

            // The body can be read only once, so it is read here before the switch to the main
            // thread.
            val responseBody = response.body?.string()

            withContext(Dispatchers.Main) {
                if (response.isSuccessful && responseBody != null) {

                    // Malformed JSON throws here and is absorbed by the catch below.
                    val json = JSONObject(responseBody)
                    val status = json.optBoolean("status")

                    if (status) {

                        val dataObj = json.optJSONObject("data")

                        val upiLink = dataObj?.optString("upi_link")

                        // An empty or missing link means nothing opens and no message is shown.
                        if (!upiLink.isNullOrEmpty()) {

                            // The activity is started from this context; if it is not an activity,
                            // startActivity needs a new-task flag.
                            val intent = Intent(context, PaymentWebViewActivity::class.java).apply {
                                putExtra("PAYMENT_URL", upiLink)
                            }

                            context.startActivity(intent)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Failures are ignored; only the loading state is reset below.
        } finally {

            withContext(Dispatchers.Main) {
                viewModel.isLoading.value = false
            }

        }
    }
}
