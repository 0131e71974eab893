/*
 * One winning jackpot bid with all fields nullable; gameType is read from any of four JSON keys,
 * and winAmount is typed Any?, so Gson stores whatever JSON type arrives.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class JackpotWinItem(
    val resultId: String?,
    val gameName: String?,
    val marketName: String?,
    val gameDate: String?,
    val resultOpenTime: String?,
    val winningNumber: String?,
    val userBidNumber: String?,
    val bidAmount: Int?,
    @SerializedName(value = "gameType", alternate = ["gametype", "type", "userGameType"])
    val gameType: String?,
    val winAmount: Any?,
    val winDate: String?,
    val winTime: String?
)
