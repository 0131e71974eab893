/*
 * Gson wrapper that pairs a success flag with user status data, which may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class HomeUserStatusResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: UserStatusData?
)
