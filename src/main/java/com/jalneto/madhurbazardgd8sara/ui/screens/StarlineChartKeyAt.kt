/*
 * Maps a list index to a key by applying key to items[i]; an index outside items throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import kotlin.jvm.functions.Function1

class StarlineChartKeyAt<T>(
    private val key: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(i: Int): Any {
        return key(this@StarlineChartKeyAt.items[i])
    }
}
