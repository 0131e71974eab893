/*
 * Models one chat message with optional reply choices and a final flag.
 */
package com.jalneto.madhurbazardgd8sara.data.model

/**
 * id defaults to the creation time in milliseconds, so messages created in the same millisecond
 * share an id.
 */
data class ChatMessage(
    val id: String = System.currentTimeMillis().toString(),
    val text: String,
    val sender: String,
    val options: List<ChatOption>? = null,
    val isFinal: Boolean = false
)
