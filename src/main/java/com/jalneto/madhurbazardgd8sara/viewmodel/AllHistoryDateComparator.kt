package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI

// Comparator: dateTime wise descending (latest first)
class AllHistoryDateComparator : Comparator<TransactionUI> {
    /**
     * Arguments are swapped for descending order; compareValues ranks null lowest, so entries with
     * null dateTime end up last.
     */
    override fun compare(o1: TransactionUI, o2: TransactionUI): Int {
        // compareValues handles nulls safely
        return compareValues(o2.dateTime, o1.dateTime)
    }
}
