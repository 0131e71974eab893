/*
 * Handles the profile update response: on confirmed success it stores the name, closes the profile
 * dialog and retries the submission; any other outcome shows an "Update failed" error dialog.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileResponse
import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ResumeDoublePanaAfterProfile(
    private val response: Response<UpdateProfileResponse>,
    private val model: StarlineDoublePanaViewModel,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful) {
            val body = response.body()
            // A null body counts as failure, the same as success false or a non-2xx HTTP status.
            if (body?.success == true) {
                model.session.saveName(userName)
                model.showProfileDialog.value = false
                model.submit()
                // Returning here skips the error dialog, and the loading flag stays set while
                // submit runs again.
                return
            }
        }
        model.dialogState.value = DialogState(
            true, "error", "Error", "Update failed"
        )
        model.isLoading.value = false
    }
}
