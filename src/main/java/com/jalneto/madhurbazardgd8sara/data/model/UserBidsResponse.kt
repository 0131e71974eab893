/*
 * Carries a status, an optional message and three nullable RawBidItem lists, with no annotations.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class UserBidsResponse(
    val status: Boolean,
    val message: String?,
    val mainMarketBids: List<RawBidItem>?,
    val starLineBids: List<RawBidItem>?,
    val jackpotBids: List<RawBidItem>?
)
