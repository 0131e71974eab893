/*
 * Holds one support chat message as read through Gson.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" fills id, and isRead and isEdited take false as their constructor defaults.
 */
data class SupportMessage(
    @SerializedName("_id")
    val id: String,
    val sender: String,
    val message: String?,
    val messageType: String?,
    val imageUrl: String?,
    val createdAt: String?,
    val isRead: Boolean = false,
    val isEdited: Boolean = false
)
