package com.jalneto.madhurbazardgd8sara.ui.screens

// Resolves the key of the item at an index
class StarlineResultHistoryKeyAt(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Looks up items[index] before passing it to key, so an index outside the list throws.
        return key.invoke(index, items[index])
    }
}
