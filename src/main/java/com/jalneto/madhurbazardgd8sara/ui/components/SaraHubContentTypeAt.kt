package com.jalneto.madhurbazardgd8sara.ui.components

class SaraHubContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Resolves the content type for a position; an index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
