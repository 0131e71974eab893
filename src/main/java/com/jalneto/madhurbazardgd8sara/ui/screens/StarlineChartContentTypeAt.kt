/*
 * Maps a list index to its item's content type by applying contentType to items[i]; an index
 * outside items throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

class StarlineChartContentTypeAt<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        return contentType(this@StarlineChartContentTypeAt.items[i])
    }
}
