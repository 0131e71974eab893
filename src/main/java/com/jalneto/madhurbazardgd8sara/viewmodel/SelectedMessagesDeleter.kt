package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.util.Log
import com.jalneto.madhurbazardgd8sara.data.model.DeleteRequest
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

internal class SelectedMessagesDeleter(
    private val messageIds: List<String>,
    private val vm: ChatViewModel,
    private val userId: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {

            val request = DeleteRequest(
                messageIds,
                "me"
            )

            val response = RetrofitClient.chatApi.deleteMessages(request)

            if (response.isSuccessful) {

                // Local removal runs only after the server accepts the delete, so a failed call
                // never hides messages that still exist remotely.
                val updatedList = vm._messages.value.toMutableList()
                updatedList.removeAll { it.id in messageIds }
                vm._messages.value = updatedList

                // Refetches right after the local removal, so the server's list replaces the
                // locally pruned one.
                vm.fetchMessages(userId, context)

            } else {
                Log.e("ChatViewModel", "Delete Failed: ${response.code()}")
            }

        } catch (e: Exception) {
            // Network and parsing errors are logged and swallowed; the message list stays
            // unchanged.
            Log.e("ChatViewModel", "Delete Exception: ${e.message}")
        }
    }
}
