// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the device's registration token, made on this install and kept in its preferences.
package com.google.firebase.messaging

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val prefs = ActivityThread.currentApplication().getSharedPreferences("standin_fcm", 0)
            // Made on this install and never renewed, unlike the token FCM's servers issue.
            val t = prefs.getString("token", null) ?: "standin-fcm-${UUID.randomUUID()}".also { prefs.edit().putString("token", it).apply() }
            return Task(t)
        }

    companion object {
        private val instance = FirebaseMessaging()
        fun getInstance() = instance
    }
}
