/*
 * Reports the result of a triple pana bid submission. A 2xx reply shows a success dialog, empties
 * the bid list and refreshes the wallet; any other status shows the server's error message.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.Response

internal class ShowTriplePanaSubmitResult(
    private val res: Response<CommonResponse>,
    private val viewModel: StarlineTriplePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (res.isSuccessful) {
            viewModel.dialogState.value = DialogState(visible = true, type = "success", title = "Success", message = "Bids Placed!")
            // Bids are cleared only on success, so after a failure they stay in the list.
            viewModel.bidsList.clear()
            viewModel.fetchWallet()
        } else {
            val msg = try {
                // Reads the message field from the JSON error body, giving Failed! if it is
                // absent; a null or unparsable body makes JSONObject throw, which the catch also
                // turns into Failed!.
                JSONObject(res.errorBody()?.string() ?: "").optString("message", "Failed!")
            } catch (e: Exception) {
                "Failed!"
            }
            viewModel.dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = msg)
        }
    }
}
