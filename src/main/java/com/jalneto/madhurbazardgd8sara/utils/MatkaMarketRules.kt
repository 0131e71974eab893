/*
 * Holds the betting rules the game screens check before accepting input. isMarketClosed parses a
 * market's cutoff time of day in India time and compares it with the current moment. The
 * validators trim the input, then check digit shape or membership in the PanaData lists.
 * normalizeGametype reduces a game-type label to a lowercase alphanumeric key for comparison.
 */
package com.jalneto.madhurbazardgd8sara.utils

import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MatkaMarketRules {
    private val ist = TimeZone.getTimeZone("Asia/Kolkata")
    /**
     * Tried in this order, so 12-hour patterns with an AM/PM marker are matched before the 24-hour
     * ones. Non-lenient parsing rejects out-of-range fields instead of rolling them over.
     */
    private val timeFormats = listOf(
        "hh:mm:ss a",
        "hh:mm a",
        "h:mm:ss a",
        "h:mm a",
        "HH:mm:ss",
        "HH:mm"
    ).map { pattern ->
        SimpleDateFormat(pattern, Locale.ENGLISH).apply {
            timeZone = ist
            isLenient = false
        }
    }

    /**
     * A missing or blank time counts as open, the same as an unparseable one.
     */
    fun isMarketClosed(timeStr: String?): Boolean {
        if (timeStr.isNullOrBlank()) return false

        // Turns "9:30PM" into "9:30 PM" and collapses runs of spaces, so compact inputs match the
        // patterns that expect "a" after a space.
        val normalized = timeStr.trim()
            .replace(Regex("(?i)(\\d)(AM|PM)"), "$1 $2")
            .replace(Regex("\\s+"), " ")

        var parsedDate: Date? = null
        // The first pattern that parses wins; a ParseException just moves on to the next pattern.
        for (format in timeFormats) {
            try {
                parsedDate = format.parse(normalized)
                if (parsedDate != null) break
            } catch (_: Exception) {
            }
        }

        // An unparseable time is treated as market open.
        if (parsedDate == null) return false

        val now = Calendar.getInstance(ist)
        // The parsed value carries only a time of day, so today's IST date is copied onto it. At
        // 14:00 IST with "2:30 PM", the cutoff is 14:30 today, and the market is still open.
        val cutoff = Calendar.getInstance(ist).apply {
            time = parsedDate
            set(Calendar.YEAR, now.get(Calendar.YEAR))
            set(Calendar.MONTH, now.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
        }

        // Keep open for exact cutoff second; close after cutoff.
        return now.after(cutoff)
    }

    fun isValidSingleDigit(digit: String?): Boolean {
        val value = digit?.trim().orEmpty()
        // Accepts exactly one digit character after trimming, so "5" is valid and "" or "12" are
        // not.
        return value.length == 1 && value[0].isDigit()
    }

    fun isValidJodi(digit: String?): Boolean {
        val value = digit?.trim().orEmpty()
        if (value.length != 2 || !value.all { it.isDigit() }) return false
        // Two digit characters are required, so "07" is a valid Jodi and "7" is not.
        return value.toIntOrNull()?.let { it in 0..99 } == true
    }

    fun isValidSinglePana(pana: String?): Boolean {
        val value = pana?.trim().orEmpty()
        // A value is valid only if it appears in the PanaData single-pana list, with no arithmetic
        // check here.
        return value.length == 3 && PanaData.singlePanaOptions.contains(value)
    }

    fun isValidDoublePana(pana: String?): Boolean {
        val value = pana?.trim().orEmpty()
        return value.length == 3 && PanaData.doublePanaOptions.contains(value)
    }

    fun isValidTriplePana(pana: String?): Boolean {
        val value = pana?.trim().orEmpty()
        if (value.length != 3 || !value.all { it.isDigit() }) return false
        // All three digits must be equal, so "777" is valid and "778" is not.
        return value[0] == value[1] && value[1] == value[2]
    }

    /**
     * A null label becomes an empty string; "Single Pana" becomes "singlepana".
     */
    fun normalizeGametype(raw: String?): String {
        return (raw ?: "")
            .lowercase(Locale.ENGLISH)
            .replace(Regex("[^a-z0-9]"), "")
    }
}
