package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of a chat send; nothing but the success flag is kept.
 */
data class SendResponse(
    @SerializedName("success") val success: Boolean
)
