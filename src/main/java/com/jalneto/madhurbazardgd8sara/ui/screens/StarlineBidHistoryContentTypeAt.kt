package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidItem

// Maps an index to the content type of the item at that index.
class StarlineBidHistoryContentTypeAt(
    private val contentType: (StarlineBidItem) -> Any?,
    private val items: List<StarlineBidItem>
) : (Int) -> Any? {
    /**
     * The content type is looked up per index from the item, which lets items of the same type
     * reuse compositions.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
