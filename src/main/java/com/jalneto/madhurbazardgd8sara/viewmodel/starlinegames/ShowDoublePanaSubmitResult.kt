/*
 * Turns the bid submission response into a dialog: a 2xx status reports success, empties the
 * pending bids and refreshes the wallet, while any other status shows the server's message.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.Response

internal class ShowDoublePanaSubmitResult(
    private val res: Response<CommonResponse>,
    private val model: StarlineDoublePanaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (res.isSuccessful) {
            model.dialogState.value = DialogState(true, "success", "Success", "Bids Placed!")
            model.bidsList.clear()
            model.fetchWallet()
        } else {
            // Falls back to the default message when the error body is not JSON
            val msg = try {
                // A missing error body becomes an empty string, which JSONObject rejects, so it
                // also ends with "Failed!"; a JSON body with no message key gets "Failed!" from
                // optString.
                JSONObject(res.errorBody()?.string() ?: "")
                    .optString("message", "Failed!")
            } catch (e: Exception) {
                "Failed!"
            }
            model.dialogState.value = DialogState(true, "error", "Error", msg)
        }
    }
}
