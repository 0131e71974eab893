package com.jalneto.madhurbazardgd8sara.viewmodel

import kotlinx.coroutines.CoroutineScope

// 5. MPIN Reset
class CheckOldMpin(
    private val viewModel: LoginMpinViewModel,
    private val storedMpin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Plain string equality: any whitespace or formatting difference from storedMpin counts as
        // a wrong old MPIN.
        if (viewModel.oldMpin.value != storedMpin) {
            // On mismatch nothing is reset, so the entered fields stay for correction.
            viewModel.errorMsg.value = "Old MPIN is incorrect"
        } else {
            // Agar old MPIN sahi hai toh naye MPIN ko direct save kar do
            viewModel.saveAndFinishReset()
        }
    }
}
