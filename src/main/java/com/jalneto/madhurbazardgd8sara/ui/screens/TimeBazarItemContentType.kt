/*
 * Maps a grid index to the content type of the item at that index.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

class TimeBazarItemContentType(
    val contentType: (String) -> Any?,
    val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
