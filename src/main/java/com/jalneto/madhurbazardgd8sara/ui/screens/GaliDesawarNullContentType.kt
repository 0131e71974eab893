package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

// Default content type for the grid items: always null.
object GaliDesawarNullContentType :
    Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Returning null gives every cell the same content type, so the grid may reuse any cell's
     * composition for any other.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
