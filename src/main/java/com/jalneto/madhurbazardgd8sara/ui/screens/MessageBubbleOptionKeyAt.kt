package com.jalneto.madhurbazardgd8sara.ui.screens

/** Maps an item index to the key of the item at that index. */
class MessageBubbleOptionKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws if index is outside items; the list must match the count given to the lazy list.
        return key(items[index])
    }
}
