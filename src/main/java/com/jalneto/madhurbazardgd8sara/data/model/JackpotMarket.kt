/*
 * Describes one jackpot market; only the id, name and two flags are non-nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotMarket(
    val _id: String,
    val game_name: String,
    val originalName: String?,
    val open_time: String?,
    val is_open: Boolean,
    val is_active: Boolean
)
