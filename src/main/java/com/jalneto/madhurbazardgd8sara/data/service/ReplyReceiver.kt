/*
 * Handles the inline Reply broadcast from chat notifications. It takes the typed text and the user
 * id, then replaces the original notification with a "Sending reply" notice under the same id,
 * which expires after 3 seconds. It then posts the message to the chat API on an IO coroutine,
 * authorized with the session token. Back on the main thread it shows a toast and, on success,
 * cancels the notification.
 */
package com.jalneto.madhurbazardgd8sara.data.service

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.R
import com.jalneto.madhurbazardgd8sara.utils.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // This is null when the intent carries no RemoteInput results; nothing happens then.
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            val resultText = remoteInput.getCharSequence("KEY_TEXT_REPLY")?.toString()
            val receiverId = intent.getStringExtra("userId")
            // If the extra is missing, id 0 is used.
            val notificationId = intent.getIntExtra("notificationId", 0)
            // Empty text or a missing user id ends here, with no feedback and no request.
            if (resultText.isNullOrEmpty() || receiverId == null) return

            // 1. Show "Sending..." feedback locally
            val sentNotification = NotificationCompat.Builder(context, "high_importance_channel")
                .setSmallIcon(R.drawable.ic_sara_notification)
                .setContentText("Sending reply: $resultText")
                .setTimeoutAfter(3000)
                .build()
            // A SecurityException (notifications not permitted) is caught so the reply is still
            // sent.
            try {
                NotificationManagerCompat.from(context).notify(notificationId, sentNotification)
            } catch (e: SecurityException) {
                Log.e("ReplyReceiver", "Permission missing")
            }

            // 2. Send API Call
            sendReplyToServer(context, receiverId, resultText, notificationId)
        }
    }

    private fun sendReplyToServer(context: Context, receiverId: String, message: String, notificationId: Int) {
        val sessionManager = SessionManager(context)
        val token = sessionManager.getToken()
        // Without a token nothing is sent, and the "Sending" notice simply times out.
        if (token.isNullOrEmpty()) return

        // The new scope is not tied to the receiver, so onReceive returns before the request
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Manual API Call
                val receiverBody = receiverId.toRequestBody("text/plain".toMediaTypeOrNull())
                val senderType = "user".toRequestBody("text/plain".toMediaTypeOrNull())
                val messageBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
                val typeBody = "text".toRequestBody("text/plain".toMediaTypeOrNull())

                val response = RetrofitClient.api.sendChatMessage(
                    "Bearer $token",
                    receiverBody,
                    senderType,
                    messageBody,
                    typeBody,
                    null
                )
                // Toasts are shown on the main thread. On failure the notification is not
                // cancelled and is left to its timeout.
                CoroutineScope(Dispatchers.Main).launch {
                    if (response.isSuccessful) {
                        Toast.makeText(context, "Reply Sent!", Toast.LENGTH_SHORT).show()
                        NotificationManagerCompat.from(context).cancel(notificationId)
                    } else {
                        Toast.makeText(context, "Failed to send", Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: Exception) {
                // Network errors are logged and reported to the user with a toast.
                Log.e("ReplyReceiver", "API Error: ${e.message}")
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, "Failed to send", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
