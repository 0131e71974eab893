package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Key-less fallback for grid items that always returns null.
 */
object ChartNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
