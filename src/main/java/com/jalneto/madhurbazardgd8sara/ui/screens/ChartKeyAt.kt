package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps a grid position to the key that the given key function gives for the item there.
 */
class ChartKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
