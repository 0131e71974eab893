package com.jalneto.madhurbazardgd8sara.ui.components


object SidebarSidebarContentLambdaLambdaLambdaInlinedItemsDefaultClosure21x20x19x1 : Function1<Any?, Nothing?> {
    override fun invoke(any: Any?): Nothing? {
        // Default key for every item: null for any input.
        return null
    }
}
