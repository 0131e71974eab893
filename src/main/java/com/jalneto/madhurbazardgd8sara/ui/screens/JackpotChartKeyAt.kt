/*
 * Turns a per-item key function into a per-index one by applying key to items[index]; an index
 * outside items makes List.get throw.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

import kotlin.jvm.internal.Lambda

class JackpotChartKeyAt(
    private val key: Function1<WeeklyChartItem, Any?>,
    private val items: List<WeeklyChartItem>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}
