package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Resolves the grid span of the item at a given index.
class StarlineBazarSpanAt(
    private val span: LazyGridItemSpanScope.(Pair<String, String>) -> GridItemSpan,
    private val items: List<Pair<String, String>>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The index must lie within items; the span lambda sees the pair at that index, not the raw
     * index.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
