package com.jalneto.madhurbazardgd8sara.ui.screens

// Default content type: every item has none.
object StarlineBidHistoryNullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items in one shared content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
