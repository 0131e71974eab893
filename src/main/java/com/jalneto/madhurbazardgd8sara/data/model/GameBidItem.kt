/*
 * Holds one bid as decoded from JSON: the user, game, market, digit and points staked, plus its
 * payout, result and session.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class GameBidItem(
    @SerializedName("_id") val bidId: String?,
    val userId: String?,
    val gameName: String?,
    val marketName: String?,
    val gameType: String?,
    val digit: String?,
    val points: Int?,
    var winningAmount: Double? = 0.0,
    var result: String? = "Pending",
    var sessionType: String? = "Open",
    val createdAt: String?,
    val open: Boolean? = false,
    val close: Boolean? = false,
    var isDeclared: Boolean = false
)
