/*
 * Holds one past jackpot bid as Gson reads it from JSON, with the keys _id, gamename and gametype
 * renamed and every other field matched by its property name.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The result, winningAmount, resultDigit and declared fields stay mutable so a bid's outcome can
 * be filled in after parsing.
 */
data class JackpotBidHistoryItem(
    @SerializedName("_id") val id: String? = null,
    val userId: String?,
    val userName: String?,
    val market: String?,
    @SerializedName("gamename") val gameName: String?,
    val digit: String?,
    val points: Int?,
    val email: String?,
    @SerializedName("gametype") val gameType: String?,
    val bidId: String?,
    val reverted: Boolean?,
    val open_time: String?,
    val time: String? = null,
    val createdAt: String?,
    val updatedAt: String?,
    var result: String? = "Pending",
    var winningAmount: Double? = 0.0,
    var resultDigit: String? = "",
    var declared: Boolean = false
)
