/*
 * Shows a fixed message telling the user to log in again in an error dialog and clears the view
 * model's loading flag; it sets no other state.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowDoublePanaSessionIncomplete(
    private val model: StarlineDoublePanaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.dialogState.value = DialogState(
            true, "error", "Error", "Session incomplete. Please login again."
        )
        model.isLoading.value = false
    }
}
