/*
 * Gson-mapped Starline payout rates: four bet kinds, each paired with a matching value field.
 */
package com.jalneto.madhurbazardgd8sara.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings; a missing JSON key leaves null, and callers must parse numbers
 * themselves.
 */
data class StarlineRates(
    @SerializedName("singleDigit")
    val singleDigit: String?,

    @SerializedName("singleDigitValue")
    val singleDigitValue: String?,

    @SerializedName("singlePana")
    val singlePana: String?,

    @SerializedName("singlePanaValue")
    val singlePanaValue: String?,

    @SerializedName("doublePana")
    val doublePana: String?,

    @SerializedName("doublePanaValue")
    val doublePanaValue: String?,

    @SerializedName("triplePana")
    val triplePana: String?,

    @SerializedName("triplePanaValue")
    val triplePanaValue: String?
)
