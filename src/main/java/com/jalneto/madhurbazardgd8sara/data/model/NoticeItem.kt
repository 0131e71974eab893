/*
 * Gson model for one notice, filled from the JSON "content" key into message.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class NoticeItem(
    @SerializedName("content") val message: String?
)
