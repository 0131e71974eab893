package com.jalneto.madhurbazardgd8sara.ui.screens

// Maps a grid index to the content type of the item at that index.
class QuizHomeContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
