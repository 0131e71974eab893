/*
 * Maps a lazy-list index to the key computed from the list item at that index.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

class ItemsKeyLambda(
    val key: (item: Any?) -> Any?,
    val list: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override operator fun invoke(index: Int) = key.invoke(list.get(index))
}
