/*
 * Turns the reply to a bid submission into a dialog. A 2xx reply shows a success dialog with the
 * server message or "Bids Placed!", empties the bid list and refreshes the wallet; any other reply
 * shows a failure dialog.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.Response

internal class ShowSubmitResult(
    private val response: Response<CommonResponse>,
    private val viewModel: BaseGameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            val successMsg = response.body()?.message ?: "Bids Placed!"
            viewModel.dialogState.value = DialogState(true, "success", "Success", successMsg)
            // Bids are cleared only on success, so a failed submission keeps them for another try.
            viewModel.bidsList.clear()
            viewModel.fetchWallet()
        } else {
            val raw   = response.errorBody()?.string()
            // Prefer the server's "message" field, else the HTTP status message
            val error = try { JSONObject(raw).getString("message") }
                        catch (e: Exception) { response.message() }
            viewModel.dialogState.value = DialogState(true, "error", "Failed", error)
        }
    }
}
