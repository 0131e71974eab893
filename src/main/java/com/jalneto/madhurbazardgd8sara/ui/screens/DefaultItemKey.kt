package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.internal.Lambda

/**
 * Per-item lambda that yields null for every item.
 */
class DefaultItemKey : Lambda<Void?>(1), (Any?) -> Void? {
    /**
     * Always returns null, so callers using this as a key get no per-item key.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultItemKey()
    }
}
