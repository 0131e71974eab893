package com.jalneto.madhurbazardgd8sara.viewmodel

import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI
import kotlin.comparisons.compareValues

class TransactionUIDateComparator : Comparator<TransactionUI> {
    override fun compare(
        a: TransactionUI,
        b: TransactionUI
    ): Int {
        return compareValues(b.dateTime, a.dateTime)
    }
}
