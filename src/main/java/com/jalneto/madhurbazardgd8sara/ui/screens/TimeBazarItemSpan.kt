/*
 * Gives a lazy grid the span of the item at an index by calling span with the grid's span scope
 * and that string.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class TimeBazarItemSpan(
    val span: LazyGridItemSpanScope.(String) -> GridItemSpan,
    val items: List<String>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val it = items[index]
        return span.invoke(scope, it)
    }
}
