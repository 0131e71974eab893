/*
 * Suspend function object that turns a bid submission response into a dialog on
 * StarlineSinglePanaViewModel, and on success also clears bidsList and refreshes the wallet.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import retrofit2.Response

internal class ShowSinglePanaSubmitResult(
    private val res: Response<CommonResponse>,
    private val viewModel: StarlineSinglePanaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isSuccessful only checks for an HTTP 2xx code, and the body is not read.
        if (res.isSuccessful) {
            viewModel.dialogState.value = DialogState(true, "success", "Success", "Bids Placed!")
            viewModel.bidsList.clear()
            viewModel.fetchWallet()
        } else {
            // Use the server's "message" from the error body, falling back to a generic text
            val msg = try {
                // A missing error body becomes an empty string, which JSONObject rejects, so the
                // catch gives "Failed!". Valid JSON with no "message" key also gives "Failed!".
                JSONObject(res.errorBody()?.string() ?: "")
                    .optString("message", "Failed!")
            } catch (e: Exception) {
                "Failed!"
            }
            viewModel.dialogState.value = DialogState(true, "error", "Error", msg)
        }
    }
}
