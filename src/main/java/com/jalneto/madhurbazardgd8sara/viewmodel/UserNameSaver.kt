package com.jalneto.madhurbazardgd8sara.viewmodel

import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.UpdateProfileRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

// Sends the new user name to the server and stores the name it confirms.
internal class UserNameSaver(
    private val userId: String,
    private val name: String,
    private val model: HomeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Log.d("PROFILE_DEBUG", "🌐 Sending Update Profile Request to Server...")
            val request = UpdateProfileRequest(
                userId,
                name,
                name,
                model.session.getEmail() ?: ""
            )

            val response = RetrofitClient.api.updateProfile(token, request)
            if (response.isSuccessful) {
                val body = response.body()
                // Prefers the server's name, then its userName, then the name sent, so a success
                // reply without a user still stores a name.
                val cleanName = body?.user?.name ?: body?.user?.userName ?: name
                Log.d("PROFILE_DEBUG", "✅ Profile Sync Success | Server Msg: ${body?.message} | Data: $cleanName")
                model.session.saveName(cleanName)
                model.currentUserName.value = cleanName
            } else {
                Log.e("PROFILE_DEBUG", "❌ Profile Sync Failed | Code: ${response.code()} | Error: ${response.errorBody()?.string()}")
            }
        } catch (e: Exception) {
            Log.e("PROFILE_DEBUG", "⚠️ Profile Sync Exception: ${e.message}", e)
        }
    }
}
