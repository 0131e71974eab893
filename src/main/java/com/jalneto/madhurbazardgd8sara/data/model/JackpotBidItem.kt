/*
 * One bid entry to submit, with Jackpot and jodi_digit as its defaults.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotBidItem(
    val market: String = "Jackpot",
    val gamename: String,
    val gametype: String = "jodi_digit",
    val digit: String,
    val points: Int,
    val open_time: String
)
