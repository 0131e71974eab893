package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

class FinishMpinReset(
    private val viewModel: LoginMpinViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The success message is set before the dialog closes; the inputs are cleared afterwards,
        // so a reopened dialog starts empty.
        viewModel.successMsg.value = "MPIN Reset Successful"
        viewModel.showResetDialog.value = false
        // 📌 InputValues ko bhi blank kar do taaki agli baar khali aaye
        viewModel.oldMpin.value = ""
        viewModel.newMpin.value = ""
        viewModel.confirmNewMpin.value = ""
    }
}
