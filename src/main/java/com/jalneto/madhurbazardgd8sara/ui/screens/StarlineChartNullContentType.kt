package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

/** Returns null for every item. */
object StarlineChartNullContentType : Function1<Any?, Nothing?> {
    /**
     * The default item type when none is given: the same null for every item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
