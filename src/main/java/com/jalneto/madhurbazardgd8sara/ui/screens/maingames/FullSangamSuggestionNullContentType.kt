/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.maingames

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object FullSangamSuggestionNullContentType : Lambda<Void?>(1), Function1<Any?, Void?> {
	override fun invoke(it: Any?): Nothing? = null
}
