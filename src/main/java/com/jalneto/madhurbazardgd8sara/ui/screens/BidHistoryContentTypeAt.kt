package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

class BidHistoryContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(integer: Int): Any? {
        // Returns the content type of the item at this index. Out-of-range indexes throw.
        return contentType.invoke(items[integer])
    }
}
