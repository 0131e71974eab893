package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.SupportMessage
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraMuted
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.utils.AppState
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import com.jalneto.madhurbazardgd8sara.viewmodel.ChatViewModel
import java.util.Calendar
import kotlinx.coroutines.delay

/** Chat with admin support: messages by day, polled every 5 s; long press selects messages for deletion. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChatScreen(navController: NavController, viewModel: ChatViewModel = viewModel()) {
    val context = LocalContext.current
    val userId = remember { SessionManager(context).userId.orEmpty() }
    val messagesState = viewModel.messages.collectAsState()
    val messages = messagesState.value
    val selectedMessages = remember { mutableStateListOf<String>() }
    val isSelectionMode = selectedMessages.isNotEmpty()
    val fullScreenImageUrl = remember { mutableStateOf<String?>(null) }
    val inputText = remember { mutableStateOf("") }
    val haptic = LocalHapticFeedback.current
    val listState = rememberLazyListState()

    // The push service stays silent while this screen is shown.
    DisposableEffect(Unit) {
        AppState.isChatScreenVisible = true
        onDispose { AppState.isChatScreenVisible = false }
    }
    LaunchedEffect(userId) {
        while (true) {
            viewModel.fetchMessages(userId, context)
            delay(5000)
        }
    }
    LaunchedEffect(messages.size) { if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1) }

    Box(Modifier.fillMaxSize().background(SaraBg)) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().background(if (isSelectionMode) SaraText else SaraGold).padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isSelectionMode) {
                    IconButton(onClick = { selectedMessages.clear() }, content = ComposableSingletonsChatScreen.`lambda$_1394845515` as @Composable () -> Unit)
                    Text("${selectedMessages.distinct().size} selected", color = Color.White, fontSize = 18.sp, modifier = Modifier.weight(1f))
                    IconButton(
                        onClick = {
                            viewModel.deleteSelectedMessages(selectedMessages.distinct(), userId, context)
                            selectedMessages.clear()
                        },
                        content = ComposableSingletonsChatScreen.`lambda$_309891823` as @Composable () -> Unit,
                    )
                } else {
                    IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsChatScreen.`lambda$_1436654694` as @Composable () -> Unit)
                    Column(Modifier.weight(1f)) {
                        Text("Admin Support", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        Text("We usually reply within minutes", color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp)
                    }
                }
            }
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
            ) {
                items(
                    messages.size,
                    ChatMessageKeyAt({ _, m -> (m as SupportMessage).id }, messages),
                    ChatNullContentType(messages),
                    ChatMessageItems(
                        messages, selectedMessages, isSelectionMode, haptic, messagesState, fullScreenImageUrl,
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            Row(Modifier.fillMaxWidth().background(SaraWhite).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = inputText.value,
                    onValueChange = { inputText.value = it },
                    placeholder = ComposableSingletonsChatScreen.`lambda$1983296494` as @Composable () -> Unit,
                    shape = RoundedCornerShape(24.dp),
                    maxLines = 4,
                    modifier = Modifier.weight(1f),
                )
                IconButton(
                    onClick = {
                        viewModel.sendMessage(userId, inputText.value, context)
                        inputText.value = ""
                    },
                    enabled = inputText.value.isNotBlank() && !viewModel.isSending.value,
                ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send", tint = SaraGold) }
            }
        }
        fullScreenImageUrl.value?.let { url ->
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.92f))) {
                Text(url, color = Color.White, fontSize = 12.sp, modifier = Modifier.align(Alignment.Center).padding(24.dp))
                IconButton(
                    onClick = { fullScreenImageUrl.value = null },
                    modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                    content = ComposableSingletonsChatScreen.`lambda$_1930544234` as @Composable () -> Unit,
                )
            }
        }
    }
}

/** True when both server times fall on the same local day. */
fun isSameDay(first: String?, second: String?): Boolean {
    val a = parseServerTime(first) ?: return first == second
    val b = parseServerTime(second) ?: return false
    val ca = Calendar.getInstance().apply { time = a }
    val cb = Calendar.getInstance().apply { time = b }
    return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
}

/** "Today", "Yesterday" or the date, centred above the first message of a day. */
fun DateHeader(createdAt: String?, composer: Composer, changed: Int) = composeWith(composer, changed) {
    val label = when {
        isSameDay(createdAt, formatServerTimeNow()) -> "Today"
        isSameDay(createdAt, formatServerTimeNow(-1)) -> "Yesterday"
        else -> formatServerTime(createdAt, "dd MMM yyyy")
    }
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Text(
            label, color = SaraText, fontSize = 12.sp,
            modifier = Modifier.background(SaraWhite, RoundedCornerShape(10.dp)).padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }
}

/** One message bubble: the user's on the right, support's on the left; tap toggles it while selecting, long press starts selecting. */
@OptIn(ExperimentalFoundationApi::class)
fun SupportMessageItem(
    message: SupportMessage,
    isSelected: Boolean,
    selectionMode: Boolean,
    onImageClick: (String) -> Unit,
    onToggleSelection: () -> Unit,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) {
    val mine = message.sender == "user"
    Row(
        Modifier.fillMaxWidth().background(if (isSelected) SaraGold.copy(alpha = 0.25f) else Color.Transparent).padding(vertical = 3.dp),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
    ) {
        Column(
            Modifier.widthIn(max = 280.dp)
                .background(if (mine) Color(0xFFFFF3CC) else SaraWhite, RoundedCornerShape(12.dp))
                .combinedClickable(onClick = { if (selectionMode) onToggleSelection() }, onLongClick = onLongClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            val image = message.imageUrl
            if (message.messageType == "image" && image != null) {
                Text("Photo", color = SaraGold, fontWeight = FontWeight.Bold, modifier = Modifier.clickable { onImageClick(image) })
            }
            message.message?.takeIf { message.messageType != "image" }?.let { Text(it, color = SaraText, fontSize = 15.sp) }
            Text(formatServerTime(message.createdAt, "hh:mm a"), color = SaraMuted, fontSize = 10.sp, modifier = Modifier.align(Alignment.End))
        }
    }
}

private fun formatServerTimeNow(days: Int = 0): String =
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        .format(java.util.Date(System.currentTimeMillis() + days * 86_400_000L))
