package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

object BidHistoryNullKey : Function1<Any?, Nothing?> {
    override fun invoke(any: Any?): Nothing? {
        // Default key for every item: null for any input.
        return null
    }
}
