/*
 * Holds the state for a manual deposit screen and sends the deposit to the server. At construction
 * it loads the saved language and starts fetchPaymentDetails. That method runs three settings
 * requests at once with the saved token and passes their awaited results to ApplyPaymentDetails on
 * the main thread. submitDeposit checks the form fields, shrinks the chosen image into a cached
 * JPEG and posts a multipart deposit. The loading, result and error steps of both flows run on
 * Dispatchers.Main through helper objects defined elsewhere.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.AddFundUpiSetting
import com.jalneto.madhurbazardgd8sara.data.model.QrSettingData
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Compose reads the mutableStateOf fields below. The background coroutines change them only
 * through withContext(Dispatchers.Main) helpers.
 */
class QrViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application.applicationContext)
    internal val TAG = "QrViewModelDebug"

    var qrData = mutableStateOf<QrSettingData?>(null)
    var upiData = mutableStateOf<AddFundUpiSetting?>(null)
    
    var adminMobile = mutableStateOf("") 
    var adminUpiDisplay = mutableStateOf("")
    
    /**
     * Starts true because init launches the first fetch before any UI reads this flag.
     */
    var isLoading = mutableStateOf(true)

    var transactionId = mutableStateOf("")
    var amount = mutableStateOf("")
    var selectedImageUri = mutableStateOf<Uri?>(null)
    
    /**
     * A null value means no message is pending. Validation in submitDeposit sets the text
     * directly.
     */
    var toastMessage = mutableStateOf<String?>(null)
    var isSuccess = mutableStateOf(false)

    var currentLanguage = mutableStateOf("en")

    /**
     * The language must be read before the fetch starts so that later messages use the saved
     * choice.
     */
    init {
        currentLanguage.value = sessionManager.getLanguage()
        fetchPaymentDetails()
    }

    // --- ULTRA COMPRESS & SMART SCALE ---
    private fun getSmartCompressedFile(context: Context, uri: Uri): File {
        // Decodes the image twice. The first pass reads only the dimensions, and the second
        // decodes at a reduced power-of-two scale so the full-size pixels are never loaded.
        val contentResolver: ContentResolver = context.contentResolver
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val boundsStream = contentResolver.openInputStream(uri)
        BitmapFactory.decodeStream(boundsStream, null, options)
        // The bounds pass has consumed this stream, so the real decode below opens the Uri again.
        boundsStream?.close()

        options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
        options.inJustDecodeBounds = false
        val bitmapStream = contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(bitmapStream, null, options)
        bitmapStream?.close()

        val tempFile = File.createTempFile("smart_upload", ".jpg", context.cacheDir)
        val out = FileOutputStream(tempFile)
        // Writes the JPEG at quality 70. If decoding returned null, nothing is written and the
        // file stays empty.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 70, out)
        out.flush()
        out.close()
        bitmap?.recycle()
        return tempFile
    }

    /**
     * Picks the largest power of two that keeps both halved sides at or above the target. For a
     * 4000x3000 image with a 1024 target, the halves are 2000 and 1500. Step 1 passes and doubles
     * to 2, then 1500/2 = 750 fails, so it returns 2 and decodes about 2000x1500. Images within
     * the target, or with negative bounds after a failed decode, return 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun fetchPaymentDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            // coroutineScope makes any failing async child cancel its siblings and rethrow into
            // the catch below.
            try { coroutineScope {
                withContext(Dispatchers.Main, StartQrDetailsLoading(this@QrViewModel))
                val token = sessionManager.getToken()
                // With no saved token no request is made, but the finally block still ends the
                // loading state.
                if (token != null) {
                    val authToken = "Bearer $token"
                    val qrResponse = async(block = QrSettingsFetcher(authToken))
                    val upiResponse = async(block = UpiSettingsFetcher(authToken))
                    val allGenWebResponse = async(block = GeneralSettingsFetcher(authToken))
                    withContext(
                        Dispatchers.Main,
                        ApplyPaymentDetails(
                            qrResponse.await(),
                            this@QrViewModel,
                            upiResponse.await(),
                            allGenWebResponse.await()
                        )
                    )
                }
            } } catch (e: Exception) {
                // Any exception from a fetch or from ApplyPaymentDetails lands here.
                withContext(Dispatchers.Main, LogQrDetailsError(this@QrViewModel, e))
            } finally {
                withContext(Dispatchers.Main, EndQrDetailsLoading(this@QrViewModel))
            }
        }
    }

    fun onImageSelected(uri: Uri?) {
        selectedImageUri.value = uri
    }

    fun setInitialAmount(amt: String) {
        amount.value = amt
    }

    fun setLanguage(lang: String) {
        currentLanguage.value = lang
        sessionManager.saveLanguage(lang)
    }

    fun submitDeposit(context: Context) {
        // Blank or missing input stops the method before any coroutine starts and shows a message
        // in English, or in Hindi when the language is "hi".
        if (transactionId.value.isBlank() || amount.value.isBlank() || selectedImageUri.value == null) {
            toastMessage.value = if (currentLanguage.value == "hi") "कृपया सभी फ़ील्ड भरें" else "Please fill all fields"
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main, StartQrDepositLoading(this@QrViewModel))
            try {
                val token = sessionManager.getToken()
                // Both null and empty tokens end the upload early. finally still ends the loading
                // state.
                if (token.isNullOrEmpty()) {
                    withContext(Dispatchers.Main, ShowQrSessionExpired(this@QrViewModel))
                    return@launch
                }
                val authToken = "Bearer $token"

                // The raw token is sent as a form part as well as in the Bearer header.
                val tokenBody = token.toRequestBody("text/plain".toMediaTypeOrNull())
                val transIdBody = transactionId.value.toRequestBody("text/plain".toMediaTypeOrNull())
                val amountBody = amount.value.toRequestBody("text/plain".toMediaTypeOrNull())

                Log.d(TAG, "🚀 Processing Image with Smart Scaling...")
                
                // The Uri was checked for null on entry to this method.
                val compressedFile = getSmartCompressedFile(context, selectedImageUri.value!!)
                val requestFile = compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                val imagePart = MultipartBody.Part.createFormData("image", compressedFile.name, requestFile)

                Log.d(TAG, "🚀 Sending to Server...")
                // This blocking work runs on Dispatchers.IO. Its response goes to
                // ShowQrDepositResult on the main thread.
                val response = RetrofitClient.api.submitManualDeposit(authToken, tokenBody, transIdBody, amountBody, imagePart)
                withContext(Dispatchers.Main, ShowQrDepositResult(response, this@QrViewModel))
            } catch (e: Exception) {
                withContext(Dispatchers.Main, ShowQrDepositError(this@QrViewModel, e))
            } finally {
                withContext(Dispatchers.Main, EndQrDepositLoading(this@QrViewModel))
            }
        }
    }
}
