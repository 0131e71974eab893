package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket

/**
 * Adapts a per-item span lambda to the index-based span callback. The scope is passed through
 * unchanged, so maxLineSpan stays available to the caller's lambda.
 */
class GaliDesawarSpanAt(
    private val span: LazyGridItemSpanScope.(GaliMarket) -> GridItemSpan,
    private val items: List<GaliMarket>,
) : Lambda<GridItemSpan>(2), (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index outside the captured list throws.
        return span.invoke(scope, items[index])
    }
}
