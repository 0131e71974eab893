package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket

/**
 * Index-to-content-type adapter. Items that return equal values may share recycled compositions.
 */
class GaliDesawarContentTypeAt(
    private val contentType: (GaliMarket) -> Any?,
    private val items: List<GaliMarket>,
) : Lambda<Any?>(1), (Int) -> Any? {

    /**
     * The index must be within the captured list.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
