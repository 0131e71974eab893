/*
 * Gson model for one winner of a game.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null; game type is read from gameType, gametype or userGameType, and
 * winningPoints takes any JSON type.
 */
data class WinnerDetailItem(
    @SerializedName("_id")
    val id: String?,

    val userId: String?,
    val userName: String?,

    @SerializedName(value = "gameType", alternate = ["gametype", "userGameType"])
    val userGameType: String?,

    val points: Int?,
    val winningPoints: Any?,

    val digit: String?,
    val panna: String?
)
