package com.jalneto.madhurbazardgd8sara.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One main market from getMarketGames; Parcelable so it can be handed to the game screens through
 * the saved state under "marketData". Times are "hh:mm a" and may be absent.
 */
@Parcelize
data class MarketGameResponse(
    @SerializedName("gameName") val gameName: String,
    @SerializedName("openTime") val openTime: String?,
    @SerializedName("closeTime") val closeTime: String?,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("openTimeStatus") val openTimeStatus: Boolean = false,
    @SerializedName("closeTimeStatus") val closeTimeStatus: Boolean = false,
    @SerializedName("weekends") val weekends: List<WeekendConfig>? = null
) : Parcelable
