/*
 * Holds one declared game result; only _id and gameName can never be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliDeclareResult(
    val _id: String,
    val gameName: String,
    val resultDate: String?,
    val date: String?,
    val jodiDigit: String?,
    val leftDigit: String?,
    val rightDigit: String?
)
