package com.jalneto.madhurbazardgd8sara.ui.screens

/** Returns null for any item. */
object MessageBubbleOptionNullContentType : (Any?) -> Nothing? {
    /**
     * A null content type puts every item in the same type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
