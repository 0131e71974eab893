package com.jalneto.madhurbazardgd8sara.ui.components


object SidebarNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(any: Any?): Nothing? {
        // Default content type for every item: null for any input.
        return null
    }
}
