/*
 * Runs a scripted support chat for a Compose screen. Typed text is added to a state list, checked
 * for greetings or per-topic keywords, and answered with a localized reply that is also spoken
 * through TextToSpeech. Replies and option buttons come from LanguageManager strings, so changing
 * the language resets the chat to rebuild them. Contact numbers load once in the background when
 * the view model is created. A counter of consecutive unmatched messages, shared by input
 * handling, option selection and reset, decides when to escalate to the contact reply.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import android.app.Application
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalneto.madhurbazardgd8sara.data.model.ChatMessage
import com.jalneto.madhurbazardgd8sara.data.model.ChatOption
import com.jalneto.madhurbazardgd8sara.data.model.ContactDetails
import com.jalneto.madhurbazardgd8sara.data.model.formatApiContact
import com.jalneto.madhurbazardgd8sara.data.network.RetrofitClient
import com.jalneto.madhurbazardgd8sara.utils.LanguageManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    class SupportViewModel(application: Application) : AndroidViewModel(application) {

        var messages = mutableStateListOf<ChatMessage>()
        var inputMessage = mutableStateOf("")
        var isListening = mutableStateOf(false)
        var contactInfo = mutableStateOf(ContactDetails())
        var statusText = mutableStateOf("Online")

        private var tts: TextToSpeech? = null
        /**
         * Counts consecutive free-text messages that matched no topic; any option selection,
         * escalation or chat reset clears it.
         */
        private var failedAttempts = 0

        init {
            // The engine initializes asynchronously, so the locale and the localized status are
            // applied only from this callback, and only when initialization reports SUCCESS.
            tts = TextToSpeech(application) { status ->
                if (status == TextToSpeech.SUCCESS) updateTTSLocale()
            }
            fetchContactDetails()
            resetChat()
        }

        private fun fetchContactDetails() {
            // Runs the request off the main thread; on a failed response, a null body or an
            // exception, contactInfo keeps its default ContactDetails().
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val resp = RetrofitClient.api.getPublicWhatsAppSettings()

                    if (resp.isSuccessful && resp.body() != null) {
                        val setting = resp.body()!!
                        contactInfo.value = ContactDetails(
                            formatApiContact(setting.whatsappNumber),
                            formatApiContact(setting.mobile)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Rebuilt on each call so button labels follow the current language. The second value of
         * each option is the node id that respondWithFinalMessage maps to a reply, and list order
         * decides which topic wins when several keywords match.
         */
        private fun getDynamicOptions(): List<ChatOption> {
            return listOf(
                ChatOption(LanguageManager.getString("deposit_issue"), "deposit_issue", "account_balance_wallet", listOf("deposit", "add", "money", "fund", "जमा")),
                ChatOption(LanguageManager.getString("withdrawal_problem"), "withdrawal_problem", "payments", listOf("withdraw", "payout", "nikasi", "निकासी")),
                ChatOption(LanguageManager.getString("bid_related"), "bid_issue", "gavel", listOf("bid", "bet", "result", "game", "बोली")),
                ChatOption(LanguageManager.getString("other"), "other_issue", "help", listOf("other", "help", "account", "अन्य"))
            )
        }

        private fun processUserInput(text: String) {
            val lowercaseText = text.lowercase()
            val greetings = listOf("hi", "hello", "namaste", "hey")

            // Whole-word matching, so only a standalone greeting word (not "this") counts as a
            // greeting and skips keyword matching.
            val words = lowercaseText.split(Regex("[^\\p{L}\\p{N}]+"))
            if (greetings.any { it in words }) {
                val response = LanguageManager.getString("greeting")
                messages.add(ChatMessage(text = response, sender = "support"))
                speak(response)
                return
            }

            // Keywords use substring matching, unlike greetings, so "adding" or "deposited" still
            // match the deposit topic; the first option in list order with any hit is chosen.
            val matched = getDynamicOptions().find { option ->
                option.keywords.any { keyword -> lowercaseText.contains(keyword) }
            }

            if (matched != null) {
                handleOptionSelect(matched)
            } else {
                // Example: "xyz" raises the count to 1 and shows the options again; a second
                // unmatched "abc" reaches 2, sends the escalation reply and resets the count to 0.
                // Greetings leave the count unchanged.
                failedAttempts++
                if (failedAttempts >= 2) {
                    respondWithFinalMessage("escalate_contact")
                    failedAttempts = 0
                } else {
                    val response = LanguageManager.getString("unrecognized")
                    messages.add(ChatMessage(
                        text = response,
                        sender = "support",
                        options = getDynamicOptions()
                    ))
                    speak(response)
                }
            }
        }

        fun handleOptionSelect(option: ChatOption) {
            // Selecting a topic, by button or by keyword match, ends the run of failed attempts
            // and echoes the option label as a user message.
            failedAttempts = 0
            messages.add(ChatMessage(text = option.text, sender = "user"))
            respondWithFinalMessage(option.nextNode)
        }

        private fun respondWithFinalMessage(nodeId: String) {
            // Maps node ids to reply keys; any unknown id falls back to the default response.
            // Every reply from here is marked final.
            val reply = when (nodeId) {
                "deposit_issue" -> LanguageManager.getString("deposit_issue_response")
                "withdrawal_problem" -> LanguageManager.getString("withdrawal_problem_response")
                "bid_issue" -> LanguageManager.getString("bid_issue_response")
                "other_issue" -> LanguageManager.getString("other_issue_response")
                "escalate_contact" -> LanguageManager.getString("escalation_response")
                else -> LanguageManager.getString("default_response")
            }
            messages.add(ChatMessage(text = reply, sender = "support", isFinal = true))
            speak(reply)
        }

        // --- TTS Logic ---
        private fun speak(text: String) {
            // Replace underscores with spaces before speaking
            val cleanText = text.replace("_", " ")
            // QUEUE_FLUSH drops speech still in progress so only the latest reply is heard;
            // nothing is spoken while tts is null.
            tts?.speak(cleanText, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        private fun updateTTSLocale() {
            val lang = LanguageManager.currentLanguage.value
            // Only "hi" selects Hindi (India); every other language value speaks with US English.
            val locale = if (lang == "hi") Locale("hi", "IN") else Locale.US
            tts?.setLanguage(locale)
            statusText.value = LanguageManager.getString("online")
        }

        // --- Public helper to get translated text ---
        fun getString(key: String): String {
            return LanguageManager.getString(key)
        }

        private fun resetChat() {
            // Clears the history and the failure count before posting the welcome message with the
            // option buttons.
            messages.clear()
            failedAttempts = 0
            val welcome = LanguageManager.getString("welcome_msg")
            messages.add(ChatMessage(
                text = welcome,
                sender = "support",
                options = getDynamicOptions()
            ))
            speak(welcome)
        }

        fun sendUserMessage(text: String) {
            // Blank or whitespace-only input is ignored without adding a message or clearing the
            // input field.
            if (text.isBlank()) return
            messages.add(ChatMessage(text = text, sender = "user"))
            inputMessage.value = ""
            processUserInput(text)
        }

        fun toggleLanguage() {
            // Any current value other than "en" switches to "en". The language is set before the
            // locale update and the reset so both read the new value.
            val newLang = if (LanguageManager.currentLanguage.value == "en") "hi" else "en"
            LanguageManager.setLanguage(newLang)
            updateTTSLocale()
            resetChat() // This refreshes all options and the welcome message in the new language
        }

        override fun onCleared() {
            // Stops pending speech, then shuts the engine down to release it.
            tts?.stop()
            tts?.shutdown()
            super.onCleared()
        }
    }
