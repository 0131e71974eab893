/*
 * Finishes a profile-name update made mid-submission: on success it saves the name, closes the
 * profile dialog and resubmits the bids for the remembered game type; otherwise it shows an error
 * dialog and stops loading.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ResumeAfterProfileUpdate(
    private val response: Response<UpdateProfileResponse>,
    private val viewModel: BaseGameViewModel,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val body = response.body()

        if (response.isSuccessful && body?.success == true) {

            Log.d("PROFILE_DEBUG", "✅ Game-Level Sync Success! Resuming Bid...")

            viewModel.session.saveName(userName)

            viewModel.showProfileDialog.value = false

            // pendingGameType is the code stored before the profile dialog opened.
            viewModel.submitBids(viewModel.pendingGameType)

        } else {

            // Retrofit leaves the body null on HTTP errors, so those show "Update failed"; a 2xx
            // reply with success false shows its own message.
            val errMsg = response.body()?.message ?: "Update failed"

            Log.e("PROFILE_DEBUG", "❌ Game-Level Sync Failed: $errMsg")

            viewModel.dialogState.value =
                DialogState(true, "error", "Retry", errMsg)

            viewModel.isLoading.value = false
        }
    }
}
