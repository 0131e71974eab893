package com.jalneto.madhurbazardgd8sara.data.model

/**
 * days is a map keyed by string, one DayData per key.
 */
data class WeeklyChartItem(
    val startDate: String,
    val endDate: String,
    val days: Map<String, DayData>
) {
    // The chart's names for the week: its date column (d over m) and one cell per weekday, "—" where no result.
    val d: String get() = startDate
    val m: String get() = "to $endDate"
    val mon: String get() = cell("MON")
    val tue: String get() = cell("TUE")
    val wed: String get() = cell("WED")
    val thu: String get() = cell("THU")
    val fri: String get() = cell("FRI")
    val sat: String get() = cell("SAT")
    val sun: String get() = cell("SUN")

    /** "panna-digit" of that day, or "—". */
    private fun cell(day: String): String = days[day]?.let { listOfNotNull(it.open, it.jodi).joinToString("-") }?.ifEmpty { null } ?: "—"
}
