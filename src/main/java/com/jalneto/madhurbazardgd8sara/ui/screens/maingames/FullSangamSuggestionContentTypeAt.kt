/*
 * Turns an index into a content type by passing items[index] to contentType; an out-of-range index
 * throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FullSangamSuggestionContentTypeAt(
	private val contentType: Function1<Any?, Any?>,
	private val items: List<String>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
	override fun invoke(index: Int): Any? = contentType(items[index])
}
