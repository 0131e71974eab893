package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.AddFundQrSettingResponse
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.model.GeneralSettings
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ApplyPaymentDetails(
    private val qrRes: Response<AddFundQrSettingResponse>,
    private val model: QrViewModel,
    private val upiRes: Response<List<AddFundUpiSetting>>,
    private val genRes: Response<List<GeneralSettings>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (qrRes.isSuccessful) {
            if (qrRes.body()?.success == true) {
                // Only the first entry of data is used; an empty or missing list leaves qrData null.
                model.qrData.value = qrRes.body()?.data?.firstOrNull()
            }
        }
        if (upiRes.isSuccessful) {
            val list = upiRes.body()
            // A null or empty body leaves upiData at its previous value.
            if (!list.isNullOrEmpty()) model.upiData.value = list[0]
        }
        if (genRes.isSuccessful) {
            val list = genRes.body()
            if (!list.isNullOrEmpty()) {
                // Missing mobile or UPI fields become empty strings, so observers never see null.
                model.adminMobile.value = list[0].mobile ?: ""
                model.adminUpiDisplay.value = list[0].upiId ?: ""
            }
        }
    }
}
