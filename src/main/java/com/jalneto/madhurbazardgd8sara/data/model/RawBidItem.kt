/*
 * Gson model of one raw bid record; every field is nullable, so a key missing from the JSON reads
 * as null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * The game name can arrive under "gameName", which fills gameName, or under "gamename" or
 * "game_name", which fill altGameName. Other keys map as "_id" to bidId, "market" to marketName,
 * "gameType"/"gametype" to gameType, and "open_time"/"openTime" to openTime.
 */
data class RawBidItem(
    @SerializedName("_id")      val bidId     : String?,
                                val userId    : String?,
                                val gameName  : String?,
    @SerializedName(value = "gamename", alternate = ["game_name"])
    val altGameName: String?,
    @SerializedName("market")   val marketName: String?,
    @SerializedName(value = "gameType", alternate = ["gametype"])  val gameType  : String?,
                                val digit     : String?,
                                val points    : Int?,
                                val open      : Boolean?,
                                val close     : Boolean?,
    @SerializedName(value = "open_time", alternate = ["openTime"]) val openTime: String? = null,
                                val createdAt : String?
)
