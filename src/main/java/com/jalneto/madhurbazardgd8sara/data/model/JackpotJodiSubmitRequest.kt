/*
 * Bundles the user's email and token with the list of bids to submit together.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotJodiSubmitRequest(
    val email: String,
    val token: String,
    val bids: List<JackpotBidItem>
)
