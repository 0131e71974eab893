package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Maps an item index to the content type of the item at that index.
 */
class SupportMessageContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
