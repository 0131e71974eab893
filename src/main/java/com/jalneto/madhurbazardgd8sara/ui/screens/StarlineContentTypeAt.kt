/*
 * Adapts an item-based content-type function to index lookup by passing items[index] to it.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

class StarlineContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
