package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.JackpotBidHistoryItem
import kotlin.comparisons.compareValues

class JackpotBidDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Any element that is not a JackpotBidHistoryItem throws ClassCastException here.
        val aItem = a as JackpotBidHistoryItem
        val bItem = b as JackpotBidHistoryItem
        // Prefers createdAt, then time. Items with neither compare as empty strings and sort last.
        // The comparison is by text, not by parsed date.
        val aTime = aItem.createdAt ?: aItem.time ?: ""
        val bTime = bItem.createdAt ?: bItem.time ?: ""
        // DESCENDING ORDER (Latest first)
        return compareValues(bTime, aTime)
    }
}
