/*
 * Finishes a profile update for the triple pana view model. On success it stores the name, hides
 * the profile dialog and calls submit again; otherwise it shows an error dialog and clears
 * loading.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ResumeTriplePanaAfterProfile(
    private val response: Response<UpdateProfileResponse>,
    private val viewModel: StarlineTriplePanaViewModel,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both a 2xx status and a body whose success flag is true are required; a null body counts
        // as failure.
        if (response.isSuccessful && response.body()?.success == true) {
            viewModel.session.saveName(userName)
            viewModel.showProfileDialog.value = false
            viewModel.submit()
        } else {
            viewModel.dialogState.value = DialogState(visible = true, type = "error", title = "Error", message = "Update failed")
            viewModel.isLoading.value = false
        }
    }
}
