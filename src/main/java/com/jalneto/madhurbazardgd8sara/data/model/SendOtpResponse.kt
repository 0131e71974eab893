package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the message is read; it may be absent.
 */
data class SendOtpResponse(
    @SerializedName("message") val message: String?
)
