package com.jalneto.madhurbazardgd8sara.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The user's chat with admin support: history from api/chat/history, sending and batch deleting. */
class ChatViewModel : ViewModel() {
    internal val _messages = MutableStateFlow<List<SupportMessage>>(emptyList())
    val messages: StateFlow<List<SupportMessage>> = _messages
    val isSending = mutableStateOf(false)
    private var loaded = false

    /** Replaces the list with the server's; a new admin message seen while the chat is hidden is also posted as a notification. */
    fun fetchMessages(userId: String, context: Context) {
        if (userId.isEmpty()) return
        viewModelScope.launch {
            try {
                val response = RetrofitClient.chatApi.getChatHistory(userId)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val known = _messages.value.map { it.id }.toSet()
                    val incoming = body.data.filter { it.id !in known && it.sender != "user" }
                    _messages.value = body.data
                    val content = incoming.lastOrNull()?.message
                    if (loaded && content != null && !AppState.isChatScreenVisible) {
                        withContext(Dispatchers.Main, ShowAdminReplyNotification(context, content))
                    }
                    loaded = true
                } else {
                    Log.e("ChatViewModel", "Fetch Failed: ${response.code()}")
                }
            } catch (e: Exception) {
                Log.e("ChatViewModel", "Fetch Exception: ${e.message}")
            }
        }
    }

    fun sendMessage(userId: String, text: String, context: Context) {
        if (text.isBlank() || userId.isEmpty()) return
        viewModelScope.launch {
            isSending.value = true
            try {
                val plain = "text/plain".toMediaTypeOrNull()
                val response = RetrofitClient.chatApi.sendMessage(
                    userId.toRequestBody(plain),
                    "user".toRequestBody(plain),
                    text.trim().toRequestBody(plain),
                    "text".toRequestBody(plain),
                )
                if (response.isSuccessful) fetchMessages(userId, context) else Log.e("ChatViewModel", "Send Failed: ${response.code()}")
            } catch (e: Exception) {
                Log.e("ChatViewModel", "Send Exception: ${e.message}")
            } finally {
                isSending.value = false
            }
        }
    }

    fun deleteSelectedMessages(messageIds: List<String>, userId: String, context: Context) {
        viewModelScope.launch(block = SelectedMessagesDeleter(messageIds, this, userId, context))
    }
}
