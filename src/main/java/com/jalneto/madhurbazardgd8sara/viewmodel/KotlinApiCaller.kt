package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUserProfile
import com.jalneto.madhurbazardgd8sara.data.model.FbmGatewaySetting
import com.jalneto.madhurbazardgd8sara.data.model.XtreemSetting
import kotlinx.coroutines.coroutineScope

/** AddFundViewModel's payment calls: each runs its closure in the calling coroutine. */
internal object KotlinApiCaller {
    suspend fun sendPaymentResponseCoroutine(paramAmount: String, authToken: String, requestType: String, txnId: String, txnRef: String,
        viewModel: AddFundViewModel) = coroutineScope {
        PaymentResponseSender(paramAmount, authToken, txnRef, txnId, requestType, viewModel)(this)
    }

    suspend fun startFbmPaymentCoroutine(user: AddFundUserProfile, settings: FbmGatewaySetting, amountInt: Int, orderNo: String,
        viewModel: AddFundViewModel, context: Context) = coroutineScope {
        ImbPaymentStarter(user, settings, amountInt, orderNo, viewModel, context)(this)
    }

    suspend fun startXtreemPaymentCoroutine(user: AddFundUserProfile, settings: XtreemSetting, amt: Int, orderNo: String,
        viewModel: AddFundViewModel, context: Context) = coroutineScope {
        XtreemPaymentStarter(settings, viewModel, amt, user, orderNo, context)(this)
    }
}
