package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property mobileNumber is sent under the JSON key "phone", as in VerifyOtpRequest.
 */
data class SendOtpRequest(
    @SerializedName("phone") val mobileNumber: String,
    @SerializedName("email") val email: String
)
