/*
 * Drives an add-funds screen. On creation it loads the wallet balance and, in one coroutine, a
 * chain of remote settings that set the deposit limits, the quick amounts and which of five
 * payment methods are enabled, then picks a default method. All results live in Compose state
 * fields that the UI reads and writes, such as amount and selectedOption. onAddFundsClick checks
 * the typed amount against the loaded limits and routes it by selectedOption to a UPI intent, a
 * WhatsApp message or one of two gateway flows handed to KotlinApiCaller. A UPI result string
 * comes back through handleUpiPaymentResult, which reports it to the server as "00" or "PENDING",
 * while isLoading blocks overlapping submissions.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.AddFundNotice
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUserProfile
import com.jalneto.madhurbazardgd8sara.data.model.DiscountItem
import com.jalneto.madhurbazardgd8sara.data.model.FbmGatewaySetting
import com.jalneto.madhurbazardgd8sara.data.model.GeneratedCoupon
import com.jalneto.madhurbazardgd8sara.data.model.QrSettingData
import com.jalneto.madhurbazardgd8sara.data.model.XtreemSetting
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.FundDepositHelpers
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class AddFundViewModel(application: Application) : AndroidViewModel(application) {
    internal val TAG = "UPI_FULL_LOGS"
    /**
     * Holds the balance as the text of a Double, so a balance of 250 reads "250.0"; fetchWallet
     * replaces it only on a successful response with a body.
     */
    var walletBalance = mutableStateOf("0.0")
    var amount = mutableStateOf("")
    var isLoading = mutableStateOf(false)
    /**
     * Starts true so the method list shows as loading before fetchAllData runs; it is cleared only
     * in fetchAllData's finally block.
     */
    var methodsLoading = mutableStateOf(true)
    var selectedOption = mutableStateOf("")

    // --- API Data Holders ---
    var notice = mutableStateOf<AddFundNotice?>(null)

    // Methods Settings
    var upiSettings = mutableStateOf<AddFundUpiSetting?>(null)
    var qrSettings = mutableStateOf<QrSettingData?>(null)
    var xtreemSettings = mutableStateOf<XtreemSetting?>(null)
    var fbmSettings = mutableStateOf<FbmGatewaySetting?>(null)

    // WhatsApp Number State
    var waNumber = mutableStateOf<String?>(null)

    // User Profile Data
    var userData = mutableStateOf<AddFundUserProfile?>(null)

    var availableDiscounts = mutableStateOf<List<DiscountItem>>(emptyList())
    var generatedCoupon = mutableStateOf<GeneratedCoupon?>(null)
    /**
     * onAmountChange resets this to 0 together with generatedCoupon whenever the typed amount
     * changes.
     */
    var finalAmount = mutableStateOf(0)

    // Dynamic Limits Logic
    var minDeposit = mutableStateOf(0)
    /**
     * Both limits stay 0 until general settings load, and validateCurrentAmount passes them as
     * they stand, so a failed settings call validates against 0 and 0.
     */
    var maxDeposit = mutableStateOf(0)

    /**
     * Each flag is set once by fetchAllData, is read by setDefaultOption and hasAnyPaymentMethod,
     * and stays false if its settings call fails or is never reached.
     */
    var isWaActive = mutableStateOf(false)
    var isXtreemActive = mutableStateOf(false)
    var isImbActive = mutableStateOf(false)
    var isUpiActive = mutableStateOf(false)
    var isQrActive = mutableStateOf(false)
    /**
     * Starts from the helper's default list and is replaced by the list filtered to the loaded min
     * and max.
     */
    var quickAmounts = mutableStateOf<List<Int>>(FundDepositHelpers.defaultQuickAmounts)
    private val sessionManager = SessionManager(application)
    internal val client = OkHttpClient()
    init {
        fetchAllData()
    }

    /**
     * Runs the steps one after another in a single coroutine. Only step 7 has its own try, so an
     * exception in any other step skips every later step and setDefaultOption, leaving those flags
     * false. The finally block still clears both loading flags. fetchWallet runs in its own
     * coroutine alongside this chain and does not wait for it.
     */
    private fun fetchAllData() {
        isLoading.value = true
        methodsLoading.value = true
        fetchWallet()

        viewModelScope.launch {
            try {
                val token = sessionManager.token ?: ""
                // Adds the scheme prefix only when it is missing, so a stored "abc" becomes
                // "Bearer abc" and a stored "Bearer abc" is sent unchanged.
                val formattedToken = if (token.startsWith("Bearer ")) token else "Bearer $token"

                // 1. Notice
                val noticeRes = RetrofitClient.api.getNotice()
                if (noticeRes.isSuccessful) notice.value = noticeRes.body()?.data?.firstOrNull()

                // 2. General Settings (Min/Max Deposit)
                val genRes = RetrofitClient.api.getGeneralSettings(formattedToken)
                if (genRes.isSuccessful) {
                    // Only the first element of the settings list is used; an empty or null list
                    // leaves the limits, the WhatsApp flag and the quick amounts at their
                    // defaults.
                    val settings = genRes.body()?.firstOrNull()
                    if (settings != null) {
                        // Apply dynamic limits
                        val limits = FundDepositHelpers.parseDepositLimits(settings)
                        val min = limits.first
                        val max = limits.second
                        minDeposit.value = min
                        maxDeposit.value = max

                        // Check WhatsApp Deposit Option
                        isWaActive.value = FundDepositHelpers.isActiveStatus(FundDepositHelpers.parseWhatsAppDepositOption(settings))
                        // Quick amounts are filtered with the same min and max that were just
                        // applied, so the chips match the validation limits.
                        quickAmounts.value = FundDepositHelpers.filterQuickAmounts(min, max)

                        Log.e(TAG, "Limits -> Min: $min, Max: $max, WA: ${isWaActive.value}")
                    } else {
                        Log.e(TAG, "General Settings List is Empty or Null")
                    }
                } else {
                    Log.e(TAG, "General Settings API Failed: ${genRes.message()}")
                }

                // 3. UPI Settings
                val upiRes = RetrofitClient.api.getUpiSettings(formattedToken)
                if (upiRes.isSuccessful) {
                    upiSettings.value = FundDepositHelpers.pickActiveUpi(upiRes.body())
                    // UPI counts as available only when the status is active and a non-blank UPI
                    // id exists, because initiateUpiPayment puts that id into the payment URI.
                    isUpiActive.value = FundDepositHelpers.isActiveStatus(upiSettings.value?.status) &&
                            !upiSettings.value?.upiId.isNullOrBlank()
                }

                // 4. QR Settings
                val qrRes = RetrofitClient.api.getQrSettings(formattedToken)
                // QR data is taken only when the body also reports success, and the method is
                // enabled only if a QR image is present.
                if (qrRes.isSuccessful && qrRes.body()?.success == true) {
                    qrSettings.value = qrRes.body()?.data?.firstOrNull()
                    isQrActive.value = FundDepositHelpers.isActiveStatus(qrSettings.value?.status) &&
                            !qrSettings.value?.qrCodeImage.isNullOrBlank()
                }

                // 5. WhatsApp Settings API Call
                val waRes = RetrofitClient.api.getWhatsAppSettings(formattedToken)
                if (waRes.isSuccessful) {
                    val settings = waRes.body()
                    // Priority: Pehle 'whatsapp_number' dekho, agar nahi hai to 'mobile' dekho
                    val formatted = formatApiContact(settings?.whatsappNumber)
                        .ifEmpty { formatApiContact(settings?.mobile) }
                    // An empty result becomes null, which makes openWhatsApp return without doing
                    // anything.
                    waNumber.value = formatted.ifEmpty { null } // Update State
                }

                // 6. Xtreem Gateway
                val xtRes = RetrofitClient.api.getXtreemSettings(formattedToken)
                if (xtRes.isSuccessful) {
                    xtreemSettings.value = xtRes.body()?.data?.firstOrNull()
                    isXtreemActive.value = FundDepositHelpers.isActiveStatus(xtreemSettings.value?.status)
                }

                // 7. FBM Gateway
                try {
                    // Wrapped in its own try so a failure here does not stop the profile load or
                    // the default-method choice that follow.
                    val fbmRes = RetrofitClient.api.getFbmSettings(formattedToken)
                    if (fbmRes.isSuccessful) {
                        fbmSettings.value = fbmRes.body()?.data?.firstOrNull()
                        isImbActive.value = FundDepositHelpers.isActiveStatus(fbmSettings.value?.status)
                        Log.d("AddFundVM", "IMB Settings Loaded: Token=${if (fbmSettings.value?.usertoken.isNullOrEmpty()) "missing" else "present"}")

                        val remoteDiscounts = fbmSettings.value?.discountAmounts
                        // When the gateway sends no discounts, two fixed fallback items are used,
                        // so availableDiscounts is non-empty after any successful call.
                        if (!remoteDiscounts.isNullOrEmpty()) {
                            availableDiscounts.value = remoteDiscounts
                        } else {
                            // Default Discounts if API returns empty
                            availableDiscounts.value = listOf(
                                DiscountItem(5, 0),
                                DiscountItem(10, 0)
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("AddFundVM", "FBM Error: ${e.message}")
                }

                // 8. User Profile
                val uid = sessionManager.userId
                // Without a stored user id the profile is never loaded, so userData stays null and
                // startImbPayment and startXtreemPayment stop early.
                if (uid != null) {
                    val userRes = RetrofitClient.api.getAddFundSingleUser(uid, formattedToken)
                    if (userRes.isSuccessful) {
                        userData.value = userRes.body()?.user
                        Log.d("AddFundVM", "User Data Loaded: ${userData.value?.phone}")
                    }
                }

                // Runs last so every availability flag already holds its final value when the
                // default method is chosen.
                setDefaultOption()

            } catch (e: Exception) {
                Log.e("AddFundVM", "Error: ${e.message}")
            } finally {
                isLoading.value = false
                methodsLoading.value = false
            }
        }
    }

    /**
     * Does nothing unless both the user name and the token are stored. Failures are only logged,
     * so the balance keeps its previous text. Also called by fetchAllData on start.
     */
    internal fun fetchWallet() {
        viewModelScope.launch {
            // Logic to fetch wallet
            val username = sessionManager.userName
            val authToken = sessionManager.token
            if (username != null && authToken != null) {
                try {
                    val finalToken = if (authToken.startsWith("Bearer ")) authToken else "Bearer $authToken"
                    val api = RetrofitClient.api
                    val walletRes = api.getUserWallet(username, finalToken)
                    // A missing data object or balance falls back to 0.0, so a body with no
                    // balance shows "0.0".
                    if (walletRes.isSuccessful && walletRes.body() != null) {
                        val balance = walletRes.body()?.data?.walletBalance ?: 0.0
                        walletBalance.value = balance.toString()
                    }
                } catch (e: Exception) {
                    Log.e("AddFundVM", "Wallet Error: ${e.message}")
                }
            }
        }
    }


    private fun initiateUpiPayment(context: Context, amt: String) {
        Log.e(TAG, ">>> initiateUpiPayment CALLED. Amount: $amt")

        val setting = upiSettings.value ?: run {
            Log.e(TAG, "❌ UPI Settings are NULL. Cannot start payment.")
            Toast.makeText(context, "UPI Settings Not Loaded", Toast.LENGTH_SHORT).show()
            return
        }

        val txnId = "TXN" + System.currentTimeMillis()

        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", setting.upiId)
            .appendQueryParameter("pn", setting.upiName)
            .appendQueryParameter("am", amt)
            .appendQueryParameter("cu", "INR")
            .appendQueryParameter("tr", txnId)
            .appendQueryParameter("tn", txnId)
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(Intent.createChooser(intent, "Pay using"))
            Log.d(TAG, "✅ Intent Launched Successfully")
        } catch (e: Exception) {
            Log.e(TAG, "❌ Failed to launch UPI Intent: ${e.message}")
            Toast.makeText(context, "No UPI App found", Toast.LENGTH_SHORT).show()
        }
    }

    // 2. WhatsApp Logic (uses the fetched number)
    private fun openWhatsApp(context: Context, amt: String) {
        // Use fetched number; nothing to do if it isn't loaded
        val fetchedNumber = waNumber.value
        // Null means neither a WhatsApp number nor a mobile number was loaded, so the click is
        // ignored without feedback.
        if (fetchedNumber == null) {
            return
        }

        val name = userData.value?.userName
        val phone = userData.value?.phone
        val message = "Deposit Request:\nAmount: ₹$amt\nUser: $name\nPhone: $phone"
        try {
            // The country code 91 is prefixed to the stored number, and the multi-line message is
            // URI-encoded so its newlines and the rupee sign survive in the query.
            val uri = Uri.parse("https://wa.me/91$fetchedNumber?text=${Uri.encode(message)}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Splits a query-style string on & and then on =, keeping the first two parts of each pair.
     * "Status=SUCCESS&txnId=A1" gives {Status=SUCCESS, txnId=A1}. A value that contains "=" is cut
     * at its second "=", pairs without "=" are dropped, and a repeated key keeps its last value.
     */
    private fun parseUpiResponse(response: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        try {
            val pairs = response.split("&")
            for (pair in pairs) {
                val keyValue = pair.split("=")
                if (keyValue.size >= 2) {
                    map[keyValue[0]] = keyValue[1]
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Parse Error: ${e.message}")
        }
        return map
    }

    /**
     * Function to send final response to server
     */
    private fun sendPaymentResponseToAPI(txnId: String, txnRef: String, responseCode: String) {
        // Sends the raw text of the amount field at call time, not the parsed integer used to
        // start the payment.
        val amount = amount.value // Current amount
        val authToken = sessionManager.token

        if (authToken.isNullOrEmpty()) {
            Log.e(TAG, "❌ Token is missing! Cannot hit API.")
            return
        }

        // The flag is set before the coroutine starts, so a second call arriving while this one is
        // running is dropped.
        if (isLoading.value) {
            Log.w(TAG, "⚠️ API Call Skipped (Already Loading)")
            return
        }

        isLoading.value = true
        Log.e(TAG, ">>> Calling sendPaymentResponse API. Amount: $amount, RequestType: $responseCode")

        // The request is handed to KotlinApiCaller on the IO dispatcher together with this view
        // model.
        viewModelScope.launch(Dispatchers.IO) {
            KotlinApiCaller.sendPaymentResponseCoroutine(
                paramAmount = amount,
                authToken = authToken,
                requestType = responseCode, // "00" ya "PENDING"
                txnId = txnId,
                txnRef = txnRef,
                viewModel = this@AddFundViewModel
            )
        }
    }

    /**
     * Fed from the five availability flags, so it must run after fetchAllData has set them.
     */
    private fun setDefaultOption() {
        selectedOption.value = FundDepositHelpers.resolveDefaultMethod(
            isUpiActive.value,
            isQrActive.value,
            isXtreemActive.value,
            isImbActive.value,
            isWaActive.value
        )

    }

    /**
     * Both checks run before isLoading is set, so a missing gateway setting or profile leaves the
     * screen usable. The order number is "IMB" plus the current millis.
     */
    private fun startImbPayment(context: Context, amt: Int) {
        Log.d("AddFundVM", "startImbPayment called")

        // 1. Critical Null Checks
        val settings = fbmSettings.value
        if (settings == null) {
            Log.e("AddFundVM", "ERROR: FBM Settings (Gateway) is NULL.")
            Toast.makeText(context, "Gateway settings not loaded. Try again.", Toast.LENGTH_SHORT).show()
            return
        }

        val user = userData.value
        if (user == null) {
            Log.e("AddFundVM", "ERROR: User Data is NULL.")
            Toast.makeText(context, "User data missing. Please refresh.", Toast.LENGTH_SHORT).show()
            return
        }

        isLoading.value = true

        // Millisecond timestamps make the order number differ between clicks made at different
        // times.
        val orderNo = "IMB" + System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            KotlinApiCaller.startFbmPaymentCoroutine(
                user = user,
                settings = settings,
                amountInt = amt,
                orderNo = orderNo,
                viewModel = this@AddFundViewModel,
                context = context
            )
        }
    }


    /**
     * Unlike startImbPayment, a missing setting or profile returns silently with no toast and
     * without touching isLoading.
     */
    private fun startXtreemPayment(context: Context, amt: Int) {
        val settings = xtreemSettings.value ?: return
        val user = userData.value ?: return

        isLoading.value = true
        val orderNo = "ORD" + System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            KotlinApiCaller.startXtreemPaymentCoroutine(user, settings, amt, orderNo, this@AddFundViewModel, context)
        }
    }

    // --- HELPERS ---

    /**
     * Creates a PENDING deposit request directly.
     */
    fun createPendingRequestDirect(txnId: String, txnRef: String) {
        // Public entry that skips result parsing and reports the given ids straight to the server
        // as "PENDING", showing a long toast first.
        Log.e(TAG, ">>> 20s TIMEOUT FIRED. Creating PENDING request. TxnId: $txnId")

        // Toast show (User Friendly message)
        Toast.makeText(getApplication(), "Request Submitted. Admin will verify soon.", Toast.LENGTH_LONG).show()

        // Call API with STATUS "PENDING" directly
        // requestType = "PENDING" pass kiya
        sendPaymentResponseToAPI(txnId, txnRef, "PENDING")
    }

    /**
     * Handles payment callback
     */
    fun handleUpiPaymentResult(responseString: String?) {
        // Treats a null, blank, "discard", "null" or "0" result as a cancellation and sends
        // nothing. Any other string is parsed and sent once, as "00" or "PENDING".
        Log.e(TAG, ">>> handleUpiPaymentResult CALLED. Response: $responseString")

        // Check if response is null or discard or RESULT_CODE 0
        val isCancelled = responseString.isNullOrBlank() ||
                responseString.equals("discard", ignoreCase = true) ||
                responseString.equals("null", ignoreCase = true) ||
                responseString == "0"

        if (isCancelled) {
            Log.w(TAG, "⚠️ Payment Cancelled / Result Code 0 detected. Stopping execution. NO API CALL.")
            Toast.makeText(getApplication(), "Payment Cancelled", Toast.LENGTH_SHORT).show()
            return
        }

        val resMap = parseUpiResponse(responseString)

        // 1. Status Read karein
        var status = resMap["Status"]?.uppercase() ?: "FAILURE"

        val responseCode = resMap["responseCode"] ?: ""
        // txnId falls back to txnRef when the app sent no txnId.
        var txnId = resMap["txnId"] ?: resMap["txnRef"] ?: ""
        var txnRef = resMap["txnRef"] ?: ""

        // Normalize "SUCCESSFUL" to "SUCCESS"
        if (status == "SUCCESSFUL") status = "SUCCESS"

        Log.d(TAG, "Parsed Data -> Status: $status, Code: $responseCode, TxnId: $txnId")

        // --- LOGIC START ---
        // Case 1: Paisa kat gaya aur Bank ne OK bola
        if (status == "SUCCESS" && (responseCode == "00" || responseCode == "0" || responseCode.isEmpty())) {

            Log.e(TAG, "✅ Payment SUCCESS. Sending '00' to Server...")
            Toast.makeText(getApplication(), "Payment Verified. Adding Fund...", Toast.LENGTH_SHORT).show()

            // Server ko SUCCESS code (00) bhejein
            sendPaymentResponseToAPI(txnId, txnRef, "00")

        } else {
            // Case 2: Baaki sab situations (Submitted, Sent, Failure, etc.)
            // Hum assume karein ki paisa ja sakta hai, isliye PENDING bhejenge taaki admin check kare.

            Log.w(TAG, "⚠️ Payment Status: $status. Sending 'PENDING' to Server...")
            Toast.makeText(getApplication(), "Request Submitted. Verification Pending.", Toast.LENGTH_LONG).show()

            // Guarantees non-blank ids for the pending report. With "Status=SUBMITTED" alone,
            // txnId becomes "TXN"+millis and txnRef copies it.
            if(txnId.isBlank() || txnId == "null") txnId = "TXN" + System.currentTimeMillis()
            if(txnRef.isBlank() || txnRef == "null") txnRef = txnId

            // Status PENDING bhejein
            sendPaymentResponseToAPI(txnId, txnRef, "PENDING")
        }
    }

    /**
     * True when at least one of the five methods was enabled by fetchAllData.
     */
    fun hasAnyPaymentMethod(): Boolean = isUpiActive.value || isQrActive.value || isXtreemActive.value || isImbActive.value || isWaActive.value

    /**
     * Input that is not a whole number, such as "12.5" or "abc", parses to 0, and
     * validateCurrentAmount uses the same parsing, so the checked value and the paid value always
     * match.
     */
    fun onAddFundsClick(context: Context) {
        // 1. Loading Check & Basic Null Safety
        if (isLoading.value) return

        // Space hatao taaki validation bigde nahi
        val amountInput = amount.value.trim()
        // The trim keeps surrounding spaces, e.g. " 500 ", from making the parse fail.
        val payAmount = amountInput.toIntOrNull() ?: 0

        Log.e(TAG, "Validation Check -> Input: '$amountInput', Parsed: $payAmount")

        // 2. Validation: Amount Limit (Min/Max check)
        val minError = validateCurrentAmount()
        if (minError != null) {
            Toast.makeText(context, minError, Toast.LENGTH_SHORT).show()
            return
        }

        // 3. Validation: Method Selected Check
        if (selectedOption.value.isBlank()) {
            Toast.makeText(context, "Select Payment Method", Toast.LENGTH_SHORT).show()
            return
        }

        Log.d(TAG, "Button Clicked. Option: ${selectedOption.value}, Pay Amount: $payAmount")

        // 4. Payment Routing Logic
        when (selectedOption.value) {
            "upi" -> initiateUpiPayment(context, payAmount.toString())
            "whatsapp" -> openWhatsApp(context, payAmount.toString())
            "gateway" -> startXtreemPayment(context, payAmount)
            "imb" -> startImbPayment(context, payAmount)
            "qr" -> {
                // QR Logic placeholder
            }
            else -> {
                // Reached when selectedOption holds a key that none of the branches above handles.
                Toast.makeText(context, "Select Payment Method", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clearing the coupon and final amount here stops values worked out for an earlier amount from
     * being used with the new one.
     */
    fun onAmountChange(newAmount: String) {
        amount.value = newAmount
        generatedCoupon.value = null
        finalAmount.value = 0
    }


    /**
     * Returns an error message or null. Non-numeric input is checked as 0 against the loaded min
     * and max.
     */
    fun validateCurrentAmount(): String? {
        val amt = amount.value.trim().toIntOrNull() ?: 0
        return FundDepositHelpers.validateAmount(amt, minDeposit.value, maxDeposit.value)
    }
}
