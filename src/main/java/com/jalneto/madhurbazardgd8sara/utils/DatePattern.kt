/*
 * Pairs a date format pattern with whether it is read as UTC.
 */
package com.jalneto.madhurbazardgd8sara.utils

private data class DatePattern(
    val pattern: String,
    val isUtc: Boolean = false
)
