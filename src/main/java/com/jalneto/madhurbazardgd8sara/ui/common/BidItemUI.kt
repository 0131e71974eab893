/*
 * One bid row for display, whose id defaults to a fresh random UUID.
 */
package com.jalneto.madhurbazardgd8sara.ui.common

import java.util.UUID

data class BidItemUI(
    val id: String = UUID.randomUUID().toString(),
    val digit: String,
    val points: String,
    val type: String
)
