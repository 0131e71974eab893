/*
 * Suspend function object that acts on a profile update response for StarlineSinglePanaViewModel:
 * on success it saves the name and carries on with submit, otherwise it shows an error dialog.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal class ResumeSinglePanaAfterProfile(
    private val response: Response<UpdateProfileResponse>,
    private val viewModel: StarlineSinglePanaViewModel,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both an HTTP 2xx code and success == true in the body are required, so a null body
        // counts as failure.
        if (response.isSuccessful && response.body()?.success == true) {
            viewModel.session.saveName(userName)
            viewModel.showProfileDialog.value = false
            // The profile dialog is closed before submit is called.
            viewModel.submit()
        } else {
            viewModel.dialogState.value = DialogState(true, "error", "Error", "Update failed")
            viewModel.isLoading.value = false
        }
    }
}
