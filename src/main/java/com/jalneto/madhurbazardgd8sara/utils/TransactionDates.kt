package com.jalneto.madhurbazardgd8sara.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date of a history entry as the backend writes it: an ISO instant in UTC ("2024-03-05T08:30:00.000Z")
 * or a local "yyyy-MM-dd[ hh:mm:ss a]" stamp. A missing or unreadable date is dated now, so the entry
 * shows under today rather than being dropped.
 */
fun parseTransactionDate(dateStr: String?): Date {
    val text = dateStr?.trim().orEmpty()
    val utc = TimeZone.getTimeZone("UTC")
    // parse() ignores trailing text, so longer patterns come first; with "yyyy-MM-dd" first,
    // "2024-03-05 08:30:00" would match and lose its time. The last three use the device zone.
    val formats = listOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = utc },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply { timeZone = utc },
        SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    )
    for (format in formats) {
        // A failed parse throws; runCatching turns that into null so the next pattern is tried.
        runCatching { format.parse(text) }.getOrNull()?.let { return it }
    }
    return Date()
}
