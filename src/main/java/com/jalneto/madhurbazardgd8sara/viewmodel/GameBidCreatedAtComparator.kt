package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.GameBidItem
import kotlin.comparisons.compareValues

// Orders bids by creation time, newest first
class GameBidCreatedAtComparator : Comparator<GameBidItem> {
    override fun compare(a: GameBidItem, b: GameBidItem): Int {
        // Arguments are swapped for descending order; a null createdAt sorts after every dated
        // bid.
        return compareValues(b.createdAt, a.createdAt)
    }
}
