package com.jalneto.madhurbazardgd8sara.ui.components


object SidebarNullKey : Function1<Any?, Nothing?> {
    override fun invoke(any: Any?): Nothing? {
        // Default key for every item: null for any input.
        return null
    }
}
