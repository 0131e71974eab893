/*
 * One Starline result that Gson maps from the market, date, digit and panna keys.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class StarlineResult(
    @SerializedName("market")
    val market: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("digit")
    val digit: String,

    @SerializedName("panna")
    val panna: String
)
