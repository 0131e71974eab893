package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps a list position to the content type of the item there, so rows of the same type can reuse
 * each other's layout.
 */
class ChartDetailsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
