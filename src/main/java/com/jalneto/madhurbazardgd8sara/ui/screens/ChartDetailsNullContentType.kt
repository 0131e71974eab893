package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Content type that is null for every item, whatever the item is.
 */
object ChartDetailsNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
