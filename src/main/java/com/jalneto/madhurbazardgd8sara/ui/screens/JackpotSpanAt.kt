/*
 * Adapts a span function that takes a market into one that takes an index, so the grid can ask for
 * a span by position.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket

class JackpotSpanAt(
    private val span: LazyGridItemSpanScope.(JackpotMarket) -> GridItemSpan,
    private val items: kotlin.collections.List<JackpotMarket>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
