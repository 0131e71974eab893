/*
 * Bundles email, token, market and game fields with a GaliBid list and an integer totalPoints.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliBidRequest(
    val email: String,
    val token: String,
    val market: String,
    val gameName: String,
    val gameType: String,
    val bids: List<GaliBid>,
    val totalPoints: Int
)
