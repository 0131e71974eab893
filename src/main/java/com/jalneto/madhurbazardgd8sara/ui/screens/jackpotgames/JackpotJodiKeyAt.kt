/*
 * Index-based key lookup: returns key(items[p1]), the key of the item at position p1.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import kotlin.jvm.internal.Lambda

class JackpotJodiKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
