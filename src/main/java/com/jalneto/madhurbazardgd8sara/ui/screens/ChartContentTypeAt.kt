package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps a grid position to the content type of the item there.
 */
class ChartContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
