package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/** StarlineHeaderCell as the chart's cached header row calls it: by its JVM name, with the caller's composer. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StarlineHeaderCell_ziNgDLE(label: String, width: Dp, composer: Composer, changed: Int) {
    // This passes 0 instead of the caller's changed bits, so the cell compares its own arguments
    // with the last ones it saw.
    val cell: @Composable () -> Unit = { StarlineHeaderCell(label, width) }
    (cell as (Composer, Int) -> Unit)(composer, 0)
}
