package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Content type of the grid items: always null.
 */
object ChartNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
