/*
 * Reports an expired session as an error dialog on the view model, then clears the loading flag;
 * it needs no input besides the model.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel.starlinegames

import com.jalneto.madhurbazardgd8sara.ui.common.DialogState
import kotlinx.coroutines.CoroutineScope

internal class ShowDoublePanaSessionExpired(
    private val model: StarlineDoublePanaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.dialogState.value = DialogState(true, "error", "Error", "Session Expired")
        model.isLoading.value = false
    }
}
