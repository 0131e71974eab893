/*
 * Sorts bid items by creation time, using the view model's parser to turn each createdAt string
 * into milliseconds before comparing them.
 */
package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.BidItem

class BidHistoryDateComparator(
    private val model: BidHistoryViewModel
) : Comparator<BidItem> {

    override fun compare(
        o: BidItem,
        o1: BidItem
    ): Int {

        // Each compare call parses both strings again, so sorting n items parses dates about n log
        // n times rather than n.
        val second =
            model.parseDateToMillis(
                o1.createdAt
            )

        val first =
            model.parseDateToMillis(
                o.createdAt
            )

        // Newest first: compares the second item's date against the first
        return compareValues(second, first)
    }
}
