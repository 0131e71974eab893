/*
 * Draws one lazy-list row by casting the item at the index to StarlineResult and handing its
 * fields to ResultHistoryCard.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalneto.madhurbazardgd8sara.data.model.StarlineResult

// Row content for a starline result
class StarlineResultHistoryRows(
    private val items: List<*>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(item: LazyItemScope, index: Int) {
        val result = items[index] as StarlineResult
        // Fields pass without fallbacks; digit and panna join with a hyphen, so digit 5 and panna
        // 140 show "5-140".
        ResultHistoryCard(
            result.market,
            result.date,
            "${result.digit}-${result.panna}"
        )
    }
}
