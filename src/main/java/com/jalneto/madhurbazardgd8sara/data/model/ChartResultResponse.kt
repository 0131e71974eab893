/*
 * Wraps the chart rows; results is nullable, so callers must handle an absent list.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class ChartResultResponse(
    val results: List<ChartItem>?
)
