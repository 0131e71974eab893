package com.jalneto.madhurbazardgd8sara.ui.components

object SaraHubNullKey : (Any?) -> Nothing? {
    /**
     * Default key producer that gives every item a null key.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
