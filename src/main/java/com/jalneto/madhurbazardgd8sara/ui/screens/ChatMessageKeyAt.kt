package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Indexed key: the key function receives both the position and the item.
 */
class ChatMessageKeyAt(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
