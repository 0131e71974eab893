package com.jalneto.madhurbazardgd8sara.ui.screens

// Default content type for grid items: every item gets none.
object TimeBazarNullContentType : (Any?) -> Nothing? {
    /**
     * Returning null gives every grid item the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
