/*
 * Draws one lazy-list row by casting the item at the index to JackpotResult and handing its fields
 * to ResultHistoryCard.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalneto.madhurbazardgd8sara.data.model.JackpotResult

// Row content for a jackpot result
class JackpotResultHistoryRows(
    private val items: List<*>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(item: LazyItemScope, index: Int) {
        val result = items[index] as JackpotResult
        // Null date and open_time are dropped before the " • " join, so a single value shows alone
        // and two nulls give ""; a null digit shows an em dash.
        ResultHistoryCard(
            result.marketName ?: "Jackpot",
            listOfNotNull(
                result.date,
                result.open_time
            ).joinToString(" \u2022 "),
            result.declaredDigit?.toString() ?: "\u2014"
        )
    }
}
