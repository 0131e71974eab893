package com.jalneto.madhurbazardgd8sara.data.model

/**
 * days is a map keyed by string, one DayData per key.
 */
data class WeeklyChartItem(
    val startDate: String,
    val endDate: String,
    val days: Map<String, DayData>
)
