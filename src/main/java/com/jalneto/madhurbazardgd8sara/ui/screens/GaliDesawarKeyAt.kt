package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda
import com.jalneto.madhurbazardgd8sara.data.model.GaliMarket

/**
 * Maps a grid index to the caller's key. Keys must be unique across items, or the lazy grid
 * throws.
 */
class GaliDesawarKeyAt(
    private val key: (GaliMarket) -> Any?,
    private val items: List<GaliMarket>,
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be within items.size. The list captured here must be the same one the
        // grid counts.
        return key.invoke(items[index])
    }
}
