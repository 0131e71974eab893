package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidItem

// Maps an index to the key of the item at that index.
class StarlineBidHistoryKeyAt(
    private val key: (StarlineBidItem) -> Any,
    private val items: List<StarlineBidItem>
) : (Int) -> Any {
    /**
     * The key for each index comes from the item itself, so keys must be unique and stable across
     * list changes.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
