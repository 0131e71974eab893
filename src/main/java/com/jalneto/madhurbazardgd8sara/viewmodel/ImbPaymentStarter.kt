package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUserProfile
import com.jalneto.madhurbazardgd8sara.data.model.FbmGatewaySetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

// Creates an IMB order and hands the response to the main thread; loading is reset afterwards.
internal class ImbPaymentStarter(
    private val user: AddFundUserProfile,
    private val gw: FbmGatewaySetting,
    private val amt: Int,
    private val orderId: String,
    private val viewModel: AddFundViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the blocking network call on the caller's dispatcher; results and errors are passed to
     * the main thread through separate handlers.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing phone or user token is sent as an empty field rather than failing the
            // request.
            val formBody = FormBody.Builder()
                .add("customer_mobile", user.phone ?: "")
                .add("user_token", gw.usertoken ?: "")
                .add("amount", amt.toString())
                .add("order_id", orderId)
                .add("redirect_url", "/add-fund-callback")
                .build()
            val request = Request.Builder()
                .url(System.getProperty("imb.gateway.url", "https://secure-stage.imb.org.in/api/create-order"))
                .post(formBody)
                .build()
            // execute() blocks the current thread, so this closure must not run on the main
            // dispatcher.
            val response = viewModel.client.newCall(request).execute()
            val responseBody = response.body?.string()

            // The body may be null; the handler receives it unparsed and does not see the HTTP
            // status.
            withContext(Dispatchers.Main, OpenImbPaymentPage(responseBody, context))
        } catch (e: Exception) {
            Log.e("AddFundVM", "Exception inside Launch: ${e.message}")

            withContext(Dispatchers.Main, ShowImbConnectionError(context, e))
        } finally {
            // Runs on success and on failure, so loading is always cleared after the other handler
            // finishes.
            withContext(Dispatchers.Main, EndImbPaymentLoading(viewModel))
        }
    }
}
