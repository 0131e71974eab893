package com.jalneto.madhurbazardgd8sara.ui.components

object SaraHubNullContentType : (Any?) -> Nothing? {
    /**
     * Default content type: null for every item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
