package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps an item index to the key of the item at that index.
 */
class SupportMessageKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws if index is outside items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
