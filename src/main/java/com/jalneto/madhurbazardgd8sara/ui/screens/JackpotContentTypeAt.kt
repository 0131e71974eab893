/*
 * Wraps a per-market content-type function as an index lookup over a captured market list, for
 * lazy layouts that ask by position.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.JackpotMarket

class JackpotContentTypeAt(
    private val contentType: (JackpotMarket) -> Any,
    private val items: kotlin.collections.List<JackpotMarket>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
