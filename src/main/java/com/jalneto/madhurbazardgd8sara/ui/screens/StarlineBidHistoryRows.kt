/*
 * Adapts a bid list into an indexed lazy-list item renderer that draws one history card for each
 * index, all with the same accent colour.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidItem

// Renders the bid history card for the item at a given index.
class StarlineBidHistoryRows(
    private val items: List<StarlineBidItem>,
    private val themeAccent: Color
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val bid = items[index]
        // The accent is passed as its packed colour bits converted to Long, with 0 as the changed
        // flags. The scope and the incoming flags are not used.
        StarlineHistCard(bid, themeAccent.value.toLong(), composer, 0)
    }
}
