/*
 * Returns null for any item, so all rows share one content type.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

object NotificationNullContentType : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
