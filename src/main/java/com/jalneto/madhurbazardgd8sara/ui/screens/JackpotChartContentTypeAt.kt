/*
 * Adapts a per-item content-type function to a per-index one: invoke takes items[index] and
 * returns contentType's result for that WeeklyChartItem.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WeeklyChartItem

import kotlin.jvm.internal.Lambda

class JackpotChartContentTypeAt(
    private val contentType: Function1<WeeklyChartItem, Any?>,
    private val items: List<WeeklyChartItem>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return contentType.invoke(item)
    }
}
