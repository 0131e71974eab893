package com.jalneto.madhurbazardgd8sara.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.data.model.ChatMessage
import com.jalneto.madhurbazardgd8sara.data.model.ChatOption
import com.jalneto.madhurbazardgd8sara.data.model.ContactDetails
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraWhite
import com.jalneto.madhurbazardgd8sara.viewmodel.SupportViewModel

/** The support assistant: canned answers picked by option or keyword, ending with the WhatsApp and call contacts. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SupportScreen(navController: NavController, viewModel: SupportViewModel = viewModel()) {
    val themeAccent = SaraGold
    val messages = viewModel.messages.toList()
    val listState = rememberLazyListState()
    LaunchedEffect(messages.size) { if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1) }

    Column(Modifier.fillMaxSize().background(SaraBg)) {
        Row(
            Modifier.fillMaxWidth().background(SaraWhite).padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsSupportScreen.`lambda$2109231719` as @Composable () -> Unit)
            Box(Modifier.size(38.dp).background(themeAccent, CircleShape), contentAlignment = Alignment.Center) {
                (ComposableSingletonsSupportScreen.`lambda$1920332766` as @Composable () -> Unit)()
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text("Support", color = SaraText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Text(viewModel.statusText.value, color = Color(0xFF2E7D32), fontSize = 12.sp)
            }
            TextButton(onClick = { viewModel.toggleLanguage() }) { Text(viewModel.getString("english") + " / " + viewModel.getString("hindi"), color = SaraText, fontSize = 12.sp) }
        }
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(
                messages.size,
                // A message's id is its creation millisecond, which a reply can share with the question: keyed by position too.
                SupportMessageKeyAt({ m -> "${(m as ChatMessage).id}/${messages.indexOfFirst { it === m }}" }, messages),
                SupportMessageContentTypeAt(SupportMessageNullContentType, messages),
                SupportMessageBubbles(messages, viewModel, themeAccent.value.toLong())
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        Row(Modifier.fillMaxWidth().background(SaraWhite).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = viewModel.inputMessage.value,
                onValueChange = { viewModel.inputMessage.value = it },
                placeholder = { Text("Type your problem...") },
                shape = RoundedCornerShape(24.dp),
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            FilledIconButton(
                onClick = { viewModel.sendUserMessage(viewModel.inputMessage.value) },
                colors = IconButtonDefaults.filledIconButtonColors(containerColor = themeAccent, contentColor = Color.White),
                content = ComposableSingletonsSupportScreen.`lambda$1591456491` as @Composable () -> Unit,
            )
        }
    }
}

/** One assistant or user message; support's carry their options as buttons, and a final answer the contacts. */
fun MessageBubble(
    message: ChatMessage,
    contactInfo: ContactDetails,
    onOptionClick: (ChatOption) -> Unit,
    themeAccent: Long,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) {
    val mine = message.sender == "user"
    val accent = Color(themeAccent.toULong())
    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
        Text(
            message.text,
            color = if (mine) Color.White else SaraText,
            fontSize = 14.sp,
            modifier = Modifier.widthIn(max = 290.dp)
                .background(if (mine) accent else SaraWhite, RoundedCornerShape(14.dp))
                .padding(horizontal = 12.dp, vertical = 9.dp),
        )
        val options = message.options.orEmpty()
        if (options.isNotEmpty()) {
            LazyColumn(
                Modifier.padding(top = 6.dp).heightIn(max = 260.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                @Suppress("UNCHECKED_CAST")
                items(
                    options.size,
                    MessageBubbleOptionKeyAt({ (it as ChatOption).nextNode }, options),
                    MessageBubbleOptionContentTypeAt(MessageBubbleOptionNullContentType, options),
                    MessageBubbleOptionButtons(options, themeAccent, onOptionClick)
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
        if (message.isFinal) {
            val context = LocalContext.current
            Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (contactInfo.whatsapp.isNotEmpty()) {
                    TextButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91${contactInfo.whatsapp}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text("WhatsApp ${contactInfo.whatsapp}", color = Color(0xFF2E7D32)) }
                }
                if (contactInfo.call.isNotEmpty()) {
                    TextButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contactInfo.call}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) { Text("Call ${contactInfo.call}", color = accent) }
                }
            }
        }
    }
}
