/*
 * Gson model of one notification about a game result; the JSON "_id" fills id, and the other keys
 * match the property names.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("_id")
    val id: String,
    val title: String,
    val gameName: String,
    val gameType: String,
    val result: String,
    val declaredAt: String
)
