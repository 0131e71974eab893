/*
 * Holds one bid record with the JSON key "_id" mapped to id and every server field nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * balanceBefore and balanceAfter are var, so they can be set after the object is built.
 */
data class BidItem(
    @SerializedName("_id")
    val id: String?,
    val userId: String?,
    val gameName: String?,
    val market: String?,
    val gameType: String?,
    val digit: String?,
    val points: Int?,
    val open: Boolean?,
    val close: Boolean?,
    val time: String?,
    val reverted: Boolean? = false,
    val createdAt: String?,
    var balanceBefore: Double = 0.0,
    var balanceAfter: Double = 0.0
)
