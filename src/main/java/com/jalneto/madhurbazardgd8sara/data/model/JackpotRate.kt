/*
 * Pairs a jodi digit with its value; either may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotRate(
    val jodiDigit: String?,
    val jodiDigitValue: String?
)
