/*
 * One declared jackpot result; every field is nullable, so readers must handle absent values.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class JackpotResult(
    val marketName: String?,
    val date: String?,
    val open_time: String?,
    val declaredDigit: String?
)
