package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Maps a list position to the content type of the item at that position.
 */
class GameResultsContentTypeAt(
    internal val contentType: (Any?) -> Any?,
    internal val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The content type depends only on the item, never on its position.
        return contentType.invoke(items[index])
    }
}
