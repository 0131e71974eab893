package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Content type is always null; the item is read only so that a bad index throws.
 */
class ChatNullContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
