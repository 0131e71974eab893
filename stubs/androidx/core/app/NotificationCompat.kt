// Stand-in for androidx.core.app.NotificationCompat (an Android-only AAR): builds the platform's Notification.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.net.Uri

/**
 * Unlike the library, no API-level checks are made: every call goes straight to the platform
 * builder.
 */
@Suppress("DEPRECATION")
object NotificationCompat {
    const val PRIORITY_HIGH = Notification.PRIORITY_HIGH
    const val PRIORITY_MAX = Notification.PRIORITY_MAX
    const val DEFAULT_ALL = Notification.DEFAULT_ALL
    const val CATEGORY_MESSAGE = Notification.CATEGORY_MESSAGE
    const val VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC

    class Builder(context: Context, channelId: String) {
        private val b = Notification.Builder(context, channelId)
        fun setSmallIcon(icon: Int) = apply { b.setSmallIcon(icon) }
        fun setContentTitle(title: CharSequence?) = apply { b.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { b.setContentText(text) }
        fun setAutoCancel(autoCancel: Boolean) = apply { b.setAutoCancel(autoCancel) }
        fun setSound(sound: Uri?) = apply { b.setSound(sound) }
        fun setVibrate(pattern: LongArray?) = apply { b.setVibrate(pattern) }
        fun setContentIntent(intent: PendingIntent?) = apply { b.setContentIntent(intent) }
        fun setPriority(priority: Int) = apply { b.setPriority(priority) }
        fun setDefaults(defaults: Int) = apply { b.setDefaults(defaults) }
        fun setCategory(category: String?) = apply { b.setCategory(category) }
        fun setVisibility(visibility: Int) = apply { b.setVisibility(visibility) }
        fun setColor(argb: Int) = apply { b.setColor(argb) }
        fun setTimeoutAfter(durationMs: Long) = apply { b.setTimeoutAfter(durationMs) }
        fun setStyle(style: MessagingStyle) = apply { b.setStyle(style.platform) }
        fun addAction(action: Action) = apply { b.addAction(action.platform) }
        fun build(): Notification = b.build()
    }

    class MessagingStyle(user: Person) {
        internal val platform = Notification.MessagingStyle(user.platform)
        fun addMessage(text: CharSequence?, timestamp: Long, sender: Person?) = apply { platform.addMessage(text ?: "", timestamp, sender?.platform) }
    }

    class Action(internal val platform: Notification.Action) {
        class Builder(icon: Int, title: CharSequence?, intent: PendingIntent?) {
            /**
             * The icon is looked up in the framework package "android", whereas the library
             * resolves it in the posting app's resources.
             */
            private val b = Notification.Action.Builder(Icon.createWithResource("android", icon), title, intent)
            fun addRemoteInput(remoteInput: RemoteInput) = apply { b.addRemoteInput(remoteInput.platform) }
            fun build() = Action(b.build())
        }
    }
}
