/*
 * Maps a lazy-list index to the content type of the list item at that index.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

class ItemsContentTypeLambda(
    val contentType: (item: Any?) -> Any?,
    val list: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType.invoke(list.get(index))
}
