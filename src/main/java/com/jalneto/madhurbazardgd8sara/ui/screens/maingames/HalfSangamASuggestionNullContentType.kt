package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

// Default content type: no type for any item.
object HalfSangamASuggestionNullContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all rows in a single content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
