/*
 * Login body serialized by Gson; the pass property is sent under the key "password", and callers
 * may omit mpin and appversion to use their defaults.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val pass: String,
    @SerializedName("mpin") val mpin: String = "",
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("appversion") val appversion: String = ""
)
