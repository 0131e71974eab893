package com.jalneto.madhurbazardgd8sara.ui.screens

/** Maps an item index to the content type of the item at that index. */
class MessageBubbleOptionContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws if index is outside items, the same as the key lookup.
        return contentType(items[index])
    }
}
