/*
 * Turns an item-based content type function into an index-based one by passing items[p1] to
 * contentType.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import kotlin.jvm.internal.Lambda

class JackpotJodiContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
