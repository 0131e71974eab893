/*
 * Gson model for one starline bid record read from JSON, with each property tied to a JSON key.
 * Times can come under createdAt, updatedAt, time or open_time, so each of these is a separate
 * nullable slot.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The gametype key fills gameType. When no value is set, gamename falls back to Unknown and points
 * to zero.
 */
data class StarlineBidItem(
    @SerializedName("_id") val id: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("market") val market: String = "",
    @SerializedName("gamename") val gamename: String = "Unknown",
    @SerializedName("digit") val digit: String = "",
    @SerializedName("points") val points: Int = 0,
    @SerializedName("email") val email: String? = null,
    @SerializedName("gametype") val gameType: String = "",
    @SerializedName("bidId") val bidId: String = "",
    @SerializedName("reverted") val reverted: Boolean = false,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    // Support alternate field names for time
    @SerializedName("time") val time: String? = null,
    @SerializedName("open_time") val openTime: String? = null
)
