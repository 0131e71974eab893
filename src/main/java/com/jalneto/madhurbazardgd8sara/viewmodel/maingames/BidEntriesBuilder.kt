package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import com.jalneto.madhurbazardgd8sara.data.model.BidEntry
import com.jalneto.madhurbazardgd8sara.ui.common.BidItemUI
import kotlinx.coroutines.CoroutineScope

internal class BidEntriesBuilder(
    private val currentBids: List<BidItemUI>
) : suspend (CoroutineScope) -> List<BidEntry> {

    // Converts the UI bids into API entries; the flags depend on whether the bid is "Open"
    override suspend fun invoke(scope: CoroutineScope): List<BidEntry> {
        return currentBids.map { bid ->
            val isOpen = bid.type.equals("Open", ignoreCase = true)
            BidEntry(
                bid.digit,
                bid.points.toInt(),
                bid.type,
                isOpen,
                !isOpen,
                isOpen,
                !isOpen
            )
        }
    }
}
