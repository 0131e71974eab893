/*
 * Posts a chat-style, high-priority notification for a support message, which opens MainActivity
 * on tap. On Android 8 and later it first registers the channel the notification posts to. Each
 * call builds a new MessagingStyle notification with the sender as a Person, and posts it under a
 * time-based ID so separate messages stack.
 */
package com.jalneto.madhurbazardgd8sara.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.jalneto.madhurbazardgd8sara.MainActivity
import com.jalneto.madhurbazardgd8sara.R

object NotificationHelper {

    /**
     * Android fixes a channel's importance once it is created under this ID, so later changes here
     * do not reach devices that already have the channel.
     */
    private const val CHANNEL_ID = "whatsapp_style_channel"
    private const val CHANNEL_NAME = "Admin Support Chat"

    fun showNotification(context: Context, senderName: String, message: String) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // ANDROID 8+ CHANNEL CREATION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel that already exists does not reset it, so calling this on every
            // notification is harmless.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for support messages"
                enableVibration(true)
                setShowBadge(true)
            }

            notificationManager.createNotificationChannel(channel)
        }

        // OPEN APP ON TAP
        val intent = Intent(context, MainActivity::class.java).apply {
            // Starts MainActivity in a fresh task and clears any existing one, so a tap always
            // lands on the app's entry screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and above.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // sender icon (whatsapp style)
        val senderIcon = IconCompat.createWithResource(context, R.mipmap.ic_launcher)

        // The same Person is both the conversation owner and the message author, so the message
        // shows under the sender's name and launcher icon.
        val sender = Person.Builder()
            .setName(senderName)
            .setIcon(senderIcon)
            .setImportant(true)
            .build()

        val notification =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sara_notification)
                .setColor(0xFFFFB732.toInt()) // orange accent
                .setStyle(
                    NotificationCompat.MessagingStyle(sender)
                        .addMessage(message, System.currentTimeMillis(), sender)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .build()

        // Truncating the milliseconds to Int gives each call its own ID, so new messages add a
        // notification instead of replacing one; two calls in the same millisecond would share an
        // ID.
        val uniqueId = System.currentTimeMillis().toInt()

        notificationManager.notify(uniqueId, notification)
    }
}
