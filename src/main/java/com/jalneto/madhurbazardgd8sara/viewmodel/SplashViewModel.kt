/*
 * Waits two seconds, reads the stored token and MPIN on the IO dispatcher, turns them into a route
 * name and passes that name to the caller's callback on the main thread.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    private val sessionManager = SessionManager(application)

    fun startSplashLogic(onNavigate: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            val token = sessionManager.getToken()
            val savedMpin = sessionManager.getMpin()
            // A non-empty token with a saved MPIN gives "LoginMpin", and a token without one gives
            // "Mpin"; a null or empty token always gives "phone_number_verify", whatever the MPIN.
            val destination = if (!token.isNullOrEmpty()) {
                if (!savedMpin.isNullOrEmpty()) "LoginMpin" else "Mpin"
            } else "phone_number_verify"
            // The callback runs inside withContext on Dispatchers.Main, not on the IO context that did
            // the session reads.
            withContext(Dispatchers.Main) { onNavigate(destination) }
        }
    }
}
