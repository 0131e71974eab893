package com.jalneto.madhurbazardgd8sara.ui.screens

// Content type of the item at an index: none
class StarlineResultHistoryNullContentType(
    private val items: List<*>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Still reads the item, so an out-of-range index throws; every row gets a null content
        // type.
        items[index]
        return null
    }
}
