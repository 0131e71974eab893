/*
 * Holds one day's on and open flags with its open and close times, parsed from JSON by Gson.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekendConfig(
    @SerializedName("day") val day: String?,
    @SerializedName("is_on") val isOn: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("openTime") val openTime: String?,
    @SerializedName("closeTime") val closeTime: String?
) : Parcelable
