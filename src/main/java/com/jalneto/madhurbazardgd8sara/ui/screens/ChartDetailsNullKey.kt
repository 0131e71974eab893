package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Key-less fallback that returns null for every item, whatever the item is.
 */
object ChartDetailsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
