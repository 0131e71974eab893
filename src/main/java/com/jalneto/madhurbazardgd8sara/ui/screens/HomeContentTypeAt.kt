/*
 * Maps a list position to a content type by passing the item at that index to contentType. An
 * out-of-range index throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

class HomeContentTypeAt(
    internal val contentType: (Any?) -> Any?,
    internal val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
