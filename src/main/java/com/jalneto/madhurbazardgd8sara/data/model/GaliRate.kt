/*
 * Holds four integer rate fields, any of which may be null.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class GaliRate(
    val singleDigit: Int?,
    val singleDigitValue: Int?,
    val jodiDigit: Int?,
    val jodiDigitValue: Int?
)
