/*
 * Wraps a success flag together with a list of SupportMessage entries.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class ChatResponse(val success: Boolean, val data: List<SupportMessage>)
