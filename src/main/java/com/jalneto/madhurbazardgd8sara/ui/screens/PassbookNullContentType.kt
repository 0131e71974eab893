package com.jalneto.madhurbazardgd8sara.ui.screens

object PassbookNullContentType : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
