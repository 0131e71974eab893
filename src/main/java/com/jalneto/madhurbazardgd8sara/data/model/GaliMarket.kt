/*
 * Holds one market's id, name, times and three status flags; only close_time and originalName may
 * be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliMarket(
    val _id: String,
    val game_name: String,
    val open_time: String,
    val close_time: String?,
    val is_active: Boolean,
    val is_open: Boolean,
    val is_deleted: Boolean,
    val originalName: String?
)
