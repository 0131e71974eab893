/*
 * A Starline win record read by Gson; every field is nullable, and winAmount is Any, so its
 * runtime type follows the JSON value.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

data class StarlineWinItem(

    val resultId: String?,

    val gameName: String?,

    val marketName: String?,

    val winningNumber: String?,

    val winningPanna: String?,

    @SerializedName(value = "gameType", alternate = ["gametype", "type", "userBidType"])
    val gameType: String?,

    val bidAmount: Int?,

    val winAmount: Any?,

    val date: String?,

    val winDate: String?,

    val winTime: String?
)
