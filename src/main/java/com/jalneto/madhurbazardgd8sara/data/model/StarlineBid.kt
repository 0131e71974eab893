/*
 * Pairs a digit string with its integer points for one bid.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class StarlineBid(
    val digit: String,
    val points: Int
)
