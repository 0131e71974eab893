/*
 * Holds one game's display label and the route string built for it.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

data class ChartEntry(
    val label: String,
    val route: String
)
