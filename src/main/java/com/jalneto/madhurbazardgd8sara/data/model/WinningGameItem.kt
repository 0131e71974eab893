/*
 * Gson model for one winning game record, with its own list of winners.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * gameName/gamename and marketName/market land in separate fields, so callers check both pairs;
 * gameType accepts either spelling.
 */
data class WinningGameItem(
    @SerializedName("_id") val id: String?,

    val gameName: String?,
    @SerializedName("gamename") val altGameName: String?,

    @SerializedName("marketName") val marketName: String?,
    @SerializedName("market") val altMarketName: String?,

    val digit: String?,
    val panna: String?,
    val date: String?,

    @SerializedName(value = "gameType", alternate = ["gametype"])
    val gameType: String?,

    val createdAt: String?,

    @SerializedName("winners")
    val winners: List<WinnerDetailItem>?
)
