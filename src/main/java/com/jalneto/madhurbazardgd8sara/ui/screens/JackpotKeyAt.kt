/*
 * Maps a position to the key function's result for the market at that index; an index outside the
 * list throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket

class JackpotKeyAt(
    private val key: (JackpotMarket) -> Any,
    private val items: kotlin.collections.List<JackpotMarket>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
