package com.jalneto.madhurbazardgd8sara.ui.screens

// Default content type for list items: every item gets none.
object WithdrawHistoryNullContentType : (Any?) -> Nothing? {
    /**
     * Returning null gives every list row the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
