/*
 * Holds Compose state for a bank and UPI details screen. loadData fetches the wallet balance and
 * saved details from the API and pre-fills the form fields. The two save methods send the current
 * form values and pass the reply to handleResponse. Each network call runs in viewModelScope,
 * reads the user name and token from SessionManager, and sets isLoading around the work. A
 * successful save shows a dialog and reloads, so the saved-detail states and form fields are
 * refreshed from the server.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.BankDetails
import com.jalneto.madhurbazardgd8sara.data.model.BankUpdatePayload
import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.data.model.UpiDetails
import com.jalneto.madhurbazardgd8sara.data.model.UpiUpdatePayload
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.launch
import org.json.JSONObject

class BankDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val session = SessionManager(application)

    // Data States
    var walletBalance = mutableStateOf(0.0)
    var isLoading = mutableStateOf(false)
    var dialogState = mutableStateOf(DialogState())

    // Form: Bank
    var bankName = mutableStateOf("")
    var accountNumber = mutableStateOf("")
    var ifscCode = mutableStateOf("")
    var accountHolderName = mutableStateOf("")
    var branchName = mutableStateOf("")

    // Form: UPI
    var paytmUpi = mutableStateOf("")
    var phonepeUpi = mutableStateOf("")
    var gpayUpi = mutableStateOf("")

    // Current Saved Details (to populate UI)
    var currentBankDetails = mutableStateOf<BankDetails?>(null)
    var currentUpiDetails = mutableStateOf<UpiDetails?>(null)

    fun loadData() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                // With no stored user name the coroutine returns early, the finally block still
                // clears isLoading, and no dialog is shown.
                val username = session.getUserName() ?: return@launch
                val token = "Bearer ${session.getToken()}"

                // 1. Load Wallet
                val walletRes = RetrofitClient.api.getUserWallet(username, token)
                // A successful reply with no body or data sets the balance to 0.0, while a failed
                // reply leaves the previous balance unchanged.
                if (walletRes.isSuccessful) walletBalance.value = walletRes.body()?.data?.walletBalance ?: 0.0

                // 2. Load Details
                val detailsRes = RetrofitClient.api.getUserBankDetails(username, token)
                // Details are applied only on success with a body. The saved-detail states are
                // overwritten even with null sections, but each form group is refilled only when
                // its section is present.
                if (detailsRes.isSuccessful && detailsRes.body() != null) {
                    val data = detailsRes.body()!!
                    currentBankDetails.value = data.bankDetails
                    currentUpiDetails.value = data.upiDetails

                    // Pre-fill forms
                    data.bankDetails?.let {
                        // Null fields become empty strings, so the inputs always hold non-null
                        // text.
                        bankName.value = it.bankName ?: ""
                        accountNumber.value = it.accountNumber ?: ""
                        ifscCode.value = it.ifscCode ?: ""
                        accountHolderName.value = it.accountHolderName ?: ""
                        branchName.value = it.branchName ?: ""
                    }
                    data.upiDetails?.let {
                        paytmUpi.value = it.paytmUpi ?: ""
                        phonepeUpi.value = it.phonepeUpi ?: ""
                        gpayUpi.value = it.gpayUpi ?: ""
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
            finally { isLoading.value = false }
        }
    }

    fun saveBankDetails() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val username = session.getUserName() ?: return@launch
                val token = "Bearer ${session.getToken()}"
                val payload = BankUpdatePayload(bankName.value, accountNumber.value, ifscCode.value, accountHolderName.value, branchName.value)

                val res = RetrofitClient.api.updateBankDetails(username, token, payload)
                handleResponse(res)
            } catch (e: Exception) {
                // Network or parsing exceptions become an error dialog, falling back to "Failed"
                // when the exception has no message.
                dialogState.value = DialogState(true, "error", "Error", e.message ?: "Failed")
            } finally { isLoading.value = false }
        }
    }

    fun saveUpiDetails() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                val username = session.getUserName() ?: return@launch
                val token = "Bearer ${session.getToken()}"
                val payload = UpiUpdatePayload(paytmUpi.value, phonepeUpi.value, gpayUpi.value)

                val res = RetrofitClient.api.updateUpiDetails(username, token, payload)
                handleResponse(res)
            } catch (e: Exception) {
                dialogState.value = DialogState(true, "error", "Error", e.message ?: "Failed")
            } finally { isLoading.value = false }
        }
    }

    /**
     * Both save methods use this. On success it shows the server message or a default, then calls
     * loadData, which launches its own coroutine, so the reload is not awaited here.
     */
    private fun handleResponse(res: retrofit2.Response<CommonResponse>) {
        if (res.isSuccessful) {
            dialogState.value = DialogState(true, "success", "Success", res.body()?.message ?: "Updated Successfully")
            loadData()
        } else {
            // The error body is read as JSON for a "message" key. An empty or non-JSON body, or a
            // missing key, throws inside the try and yields "Failed". For example,
            // {"message":"Invalid IFSC"} shows the text Invalid IFSC.
            val msg = try { JSONObject(res.errorBody()?.string() ?: "").getString("message") } catch (e: Exception) { "Failed" }
            dialogState.value = DialogState(true, "error", "Failed", msg)
        }
    }
}
