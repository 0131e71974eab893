package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps a list position to the stable key that the given key function gives for the item there.
 */
class ChartDetailsKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside 0 until items.size.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
