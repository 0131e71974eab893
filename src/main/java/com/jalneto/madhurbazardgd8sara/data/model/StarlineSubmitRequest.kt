/*
 * Carries a Starline bid submission: credentials, game details, a point total and the bid list.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class StarlineSubmitRequest(
    val email: String,
    val token: String,
    val market: String = "Starline",
    val gamename: String,
    val gametype: String,
    val totalPoints: Int,
    val bids: List<StarlineBid>
)
