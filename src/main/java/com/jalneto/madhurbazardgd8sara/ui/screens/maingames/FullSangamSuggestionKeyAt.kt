/*
 * Turns an index into a key by passing items[index] to key; a bad index throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FullSangamSuggestionKeyAt(
	private val key: Function1<Any?, Any>,
	private val items: List<String>,
) : Lambda<Any>(1), Function1<Int, Any> {
	override fun invoke(index: Int): Any = key(items[index])
}
