/*
 * Maps an index to the content type of that item in items.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

class HalfSangamASuggestionContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
