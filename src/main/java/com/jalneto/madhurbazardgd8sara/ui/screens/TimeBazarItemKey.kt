/*
 * Turns a grid index into the key computed for that item.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

class TimeBazarItemKey(
    val key: (String) -> Any,
    val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
