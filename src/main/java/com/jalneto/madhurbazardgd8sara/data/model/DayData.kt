package com.jalneto.madhurbazardgd8sara.data.model

// Open, close and jodi values for a single day
data class DayData(
    var open: String? = null,
    var close: String? = null,
    var jodi: String? = "**"
)
