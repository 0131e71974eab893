package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Key selector that always returns null, so the list supplies no item keys of its own.
 */
object GameResultsNullKey : Lambda<Nothing?>(1),
    (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
