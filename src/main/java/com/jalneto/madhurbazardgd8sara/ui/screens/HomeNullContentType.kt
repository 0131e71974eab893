package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Content type selector that always returns null, so every item shares one content type.
 */
object HomeNullContentType : Lambda<Nothing?>(1),
    (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
