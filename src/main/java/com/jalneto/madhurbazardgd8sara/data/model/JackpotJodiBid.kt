/*
 * Pairs a chosen jodi digit string with the points staked on it.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotJodiBid(
    val digit: String,
    val points: Int
)
