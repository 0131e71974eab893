/*
 * Turns incoming push messages into system notifications, unless AppState reports the chat screen
 * as visible, in which case the message is dropped. onMessageReceived reads title, body, userId
 * and type from the data payload, or falls back to the notification payload, and hands them to
 * showNotification. Tapping a notification opens MainActivity with the user id attached. A "CHAT"
 * notification also gets an inline Reply action that broadcasts the typed text, the user id and
 * the notification's own id to ReplyReceiver. On API 26+ the channel is created before every
 * notify call.
 */
package com.jalneto.madhurbazardgd8sara.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalneto.madhurbazardgd8sara.MainActivity
import com.jalneto.madhurbazardgd8sara.R
import com.jalneto.madhurbazardgd8sara.utils.AppState

import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private fun showNotification(title: String, messageBody: String, userId: String, type: String) {
        // A random id makes each message a separate notification instead of replacing the last
        // one. The same id goes into the reply intent so ReplyReceiver can replace or cancel
        // exactly this notification.
        val notificationId = Random.nextInt()
        val intent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already on top, it is reused rather than stacked again.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("userId", userId)
            putExtra("isFromNotification", true)
        }
        // The random request code keeps each PendingIntent distinct, so a later notification does
        // not overwrite an earlier one's extras.
        val pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel id must match the channel created below.
        val builder = NotificationCompat.Builder(this, "high_importance_channel")
            .setSmallIcon(R.drawable.ic_sara_notification)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Any other type gives a plain notification with no reply action.
        if (type == "CHAT") {
            // ReplyReceiver reads the typed text back under this same key.
            val keyTextReply = "KEY_TEXT_REPLY"
            val remoteInput = RemoteInput.Builder(keyTextReply)
                .setLabel("Reply to Admin...")
                .build()
            val replyIntent = Intent(this, ReplyReceiver::class.java).apply {
                putExtra("userId", userId)
                putExtra("notificationId", notificationId)
            }
            // FLAG_MUTABLE lets the system insert the typed reply into this intent.
            val replyPendingIntent = PendingIntent.getBroadcast(this, notificationId, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            val action = NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, "Reply", replyPendingIntent)
                .addRemoteInput(remoteInput)
                .build()
            builder.addAction(action)
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Recreating an existing channel keeps the importance the user has set for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "high_importance_channel"
            val channelName = "Support Chat"
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Chat notifications from admin"
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("FCM_DEBUG", "Notification Received: " + remoteMessage.data)
        // While this flag is true, the message produces no notification at all.
        val isChatVisible = AppState.isChatScreenVisible
        if (isChatVisible) {
            Log.d("FCM_Logic", "User is reading chat. Silencing Notification.")
            return
        }
        val data = remoteMessage.data
        // The data payload takes precedence. For example, {"message":"Hi"} yields title "Admin
        // Support", body "Hi", userId "admin" and type "CHAT".
        if (data.isNotEmpty()) {
            val title = data["title"] ?: "Admin Support"
            val body = data["body"] ?: data["message"] ?: ""
            val userId = data["userId"] ?: "admin"
            val type = data["type"] ?: "CHAT"
            showNotification(title, body, userId, type)
        } else {
            val notification = remoteMessage.notification
            if (notification != null) {
                val title = notification.title ?: "New Message"
                val body = notification.body ?: ""
                // A notification-only payload carries no user id, so "" is passed, while the CHAT
                // type still attaches the reply action.
                showNotification(title, body, "", "CHAT")
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only logged and is not sent anywhere here.
        Log.d("FCM_TOKEN", "Token: $token")
    }
}
