/*
 * Maps an index to the key computed for the item there.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

class HalfSangamASuggestionKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
