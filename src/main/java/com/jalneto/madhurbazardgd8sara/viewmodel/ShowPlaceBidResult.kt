package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.CommonResponse

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import retrofit2.Response

/**
 * Turns a bid response into the success flag and message; onSuccess is called only for successful
 * responses.
 */
internal class ShowPlaceBidResult(
    private val response: Response<CommonResponse>,
    private val viewModel: TimeBazarViewModel,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            val body = response.body()
            viewModel.isBidSuccess.value = true
            // A missing body or null message falls back to a default success text.
            val msg = body?.message ?: "Bid Placed Successfully!"
            viewModel.bidMessage.value = msg
            onSuccess()
        } else {
            // errorBody() is read once here; a second string() call would not return the same
            // content.
            val errorJson = response.errorBody()?.string()
            // Malformed JSON or a missing "message" key throws, so the HTTP reason phrase is used
            // instead.
            val msg = try {
                if (!errorJson.isNullOrEmpty()) JSONObject(errorJson).getString("message")
                else "Server Error: ${response.code()}"
            } catch (e: Exception) {
                "Bid Failed: ${response.message()}"
            }
            viewModel.isBidSuccess.value = false
            viewModel.bidMessage.value = msg
        }
    }
}
