package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.UserStatusData
import kotlinx.coroutines.CoroutineScope

// Pushes a fetched user status into the view model's state.
internal class ApplyUserStatus(
    private val model: HomeViewModel,
    private val userData: UserStatusData,
    private val apiName: String,
    private val storedName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.isUserActive.value = userData.status
        // A missing betting flag counts as allowed; only an explicit false blocks betting.
        model.isBettingAllowed.value = userData.betting ?: true

        // Name priority is API name, then stored name, then the name dialog; only the API name is
        // written back to the session.
        when {
            apiName.isNotEmpty() -> {
                Log.d("PROFILE_DEBUG", "✅ Using API Name: $apiName")
                model.currentUserName.value = apiName
                model.session.saveName(apiName)
            }
            storedName.isNotEmpty() -> {
                Log.d("PROFILE_DEBUG", "ℹ️ API Empty, Using Stored Name: $storedName")
                model.currentUserName.value = storedName
            }
            else -> {
                Log.w("PROFILE_DEBUG", "⚠️ Both Empty! Showing Dialog.")
                model.shouldShowNameDialog.value = true
            }
        }

        // Null or empty phone leaves the previous displayed number unchanged; otherwise it is
        // shown with the +91 prefix, e.g. "9876543210" becomes "+91 9876543210".
        if (!userData.phone.isNullOrEmpty()) {
            model.currentUserPhone.value = "+91 ${userData.phone}"
        }

        // A null balance keeps the current balance rather than resetting it to zero.
        userData.walletBalance?.let { model.userBalance.value = it.toDouble() }
    }
}
