package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Maps a list position to the key of the item at that position.
 */
class GameResultsKeyAt(
    internal val key: (Any?) -> Any?,
    internal val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the items list throws here.
        return key.invoke(items[index])
    }
}
