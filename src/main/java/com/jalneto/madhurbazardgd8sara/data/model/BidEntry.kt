/*
 * Describes one bid: the digit string, its points and its type.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * Of the four flags, only opensession and closesession use JSON keys that differ from their
 * property names.
 */
data class BidEntry(
    @SerializedName("digit")
    val digit: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("open")
    val open: Boolean,
    @SerializedName("close")
    val close: Boolean,
    @SerializedName("opensession")
    val openSession: Boolean,
    @SerializedName("closesession")
    val closeSession: Boolean
)
