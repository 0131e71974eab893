/*
 * Fits the (Any?) -> Any? contentType slot and gives all items one null type, whatever the
 * argument.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens.jackpotgames

import kotlin.jvm.internal.Lambda

// Returns null for every item.
object JackpotJodiNullContentType : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(obj: Any?): Nothing? {
        return null
    }
}
