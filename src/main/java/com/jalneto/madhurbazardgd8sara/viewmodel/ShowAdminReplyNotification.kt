package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import com.jalneto.madhurbazardgd8sara.utils.NotificationHelper
import kotlinx.coroutines.CoroutineScope

internal class ShowAdminReplyNotification(
    private val context: Context,
    private val content: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The notification title is always the fixed "Admin Support", whatever the message
        // content.
        NotificationHelper.showNotification(
            context,
            "Admin Support",
            content
        )

    }
}
