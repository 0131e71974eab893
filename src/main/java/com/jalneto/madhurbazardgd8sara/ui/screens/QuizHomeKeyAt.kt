package com.jalneto.madhurbazardgd8sara.ui.screens

// Maps a grid index to the key of the item at that index.
class QuizHomeKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
