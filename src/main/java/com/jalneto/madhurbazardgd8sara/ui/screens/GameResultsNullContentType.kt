package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Content type selector that always returns null, so the list gives its items no content type.
 */
object GameResultsNullContentType : Lambda<Nothing?>(1),
    (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
