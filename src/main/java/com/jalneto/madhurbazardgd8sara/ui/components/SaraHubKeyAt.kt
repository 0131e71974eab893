package com.jalneto.madhurbazardgd8sara.ui.components

class SaraHubKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Resolves the key for a position; an index outside items throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
