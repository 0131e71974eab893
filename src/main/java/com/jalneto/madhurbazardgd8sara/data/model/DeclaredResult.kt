/*
 * Describes one declared result whose fields are all strings mapped by Gson: date, market name,
 * game name, game type, panna and digit.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class DeclaredResult(
    @SerializedName("date") val date: String,
    @SerializedName("marketName") val marketName: String,
    @SerializedName("gameName") val gameName: String,
    @SerializedName("gameType") val gameType: String,
    @SerializedName("panna") val panna: String,
    @SerializedName("digit") val digit: String
)
