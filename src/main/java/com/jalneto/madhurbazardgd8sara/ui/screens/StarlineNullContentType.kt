package com.jalneto.madhurbazardgd8sara.ui.screens

// Default content type for list items: none
object StarlineNullContentType :
    Function1<Any?, Nothing?> {
    /**
     * Returning null for every item gives all rows one shared content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
