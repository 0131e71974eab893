/*
 * Keeps a server-fetched notification list as Compose state and removes each item 15 minutes after
 * the fetch that loaded it. fetchNotifications sends the session token, replaces the list on a
 * successful response and starts one delayed coroutine per item. Each coroutine is stored by id so
 * that deleteNotification can cancel it when the item is removed.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.NotificationItem
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    private val session = SessionManager(application)

    var notifications = mutableStateListOf<NotificationItem>()
    var isLoading = mutableStateOf(true)
    var isRefreshing = mutableStateOf(false)

    // Tracks countdown timers to auto-delete notifications
    private val timerJobs = mutableMapOf<String, Job>()

    fun fetchNotifications(isRefresh: Boolean = false) {
        // Only one flag is raised, but the finally block clears both.
        if (isRefresh) isRefreshing.value = true else isLoading.value = true

        viewModelScope.launch {
            try {
                val token = "Bearer ${session.token}"
                val api = RetrofitClient.api
                val response = api.getNotifications(token)

                // A failed response or null body leaves the current list and timers unchanged.
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!

                    // Cancel old timers before replacing the list
                    timerJobs.values.forEach { it.cancel() }
                    // Cancelling old jobs first stops them from deleting items that share an id
                    // with the new list.
                    timerJobs.clear()

                    notifications.clear()
                    notifications.addAll(data)

                    // Kick off the 15-minute countdown for each new notification
                    data.forEach { notification ->
                        val job = launch {
                            // 900000 ms is 15 × 60 × 1000, which is 15 minutes.
                            delay(900000L)
                            deleteNotification(notification.id)
                        }
                        timerJobs[notification.id] = job
                    }
                }
            } catch (e: Exception) {
                // Errors are only printed, so the list keeps its previous contents.
                e.printStackTrace()
            } finally {
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }

    /**
     * An unknown id leaves both the timers and the list untouched.
     */
    fun deleteNotification(id: String) {
        // Cancel the timer so it doesn't try to delete it twice
        timerJobs[id]?.cancel()
        timerJobs.remove(id)

        // Remove from UI
        notifications.removeIf { it.id == id }
    }
}
