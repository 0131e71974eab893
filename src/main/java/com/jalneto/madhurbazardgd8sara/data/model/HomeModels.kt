package com.jalneto.madhurbazardgd8sara.data.model

/**
 * Null or zero yields "". Otherwise keeps the last ten digits, so 919876543210 becomes
 * "9876543210".
 */
fun Long?.formatApiContact(): String {
    if (this == null || this == 0L) return ""
    // Drops the minus sign of negative values.
    val number = this.toString().filter { it.isDigit() }
    return if (number.length >= 10) number.takeLast(10) else number
}

/** The same, for callers that pass the number as an argument. */
@JvmName("formatApiContactOf")
fun formatApiContact(number: Long?): String = number.formatApiContact()
