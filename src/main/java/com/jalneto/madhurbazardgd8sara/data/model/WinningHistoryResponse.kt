/*
 * Gson reply for winning history.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Regular wins come from winningRecords and jackpot wins from data; both lists and the total may
 * be null.
 */
data class WinningHistoryResponse(
    val status: Boolean,
    val message: String?,

    val totalWinningPoints: Double?,

    @SerializedName("winningRecords")
    val winningRecords: List<WinningGameItem>?,

    @SerializedName("data")
    val jackpotWins: List<JackpotWinItem>?
)
