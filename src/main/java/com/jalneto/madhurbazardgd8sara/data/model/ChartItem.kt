/*
 * Describes one chart row: game name, game type, panna and date, all nullable.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class ChartItem(
    val gameName: String?,
    val gameType: String?,
    val panna: String?,
    val date: String?
)
