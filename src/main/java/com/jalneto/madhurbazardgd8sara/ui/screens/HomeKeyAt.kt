/*
 * Maps a list position to a key by applying key to the item at that index. An out-of-range index
 * throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

class HomeKeyAt(
    internal val key: (Any?) -> Any?,
    internal val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
