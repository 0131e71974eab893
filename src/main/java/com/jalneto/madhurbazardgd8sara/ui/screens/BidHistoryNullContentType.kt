package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

object BidHistoryNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(any: Any?): Nothing? {
        // Default content type for every item: null for any input.
        return null
    }
}
