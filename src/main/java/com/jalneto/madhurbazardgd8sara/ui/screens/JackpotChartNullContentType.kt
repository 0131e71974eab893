package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

// Default content type: every item yields null.
object JackpotChartNullContentType :
    Lambda<Void?>(1), Function1<Any?, Void?> {
    /**
     * No item is given a distinct content type.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
