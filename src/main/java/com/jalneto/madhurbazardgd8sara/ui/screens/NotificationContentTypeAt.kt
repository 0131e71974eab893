/*
 * Turns a list index into a content type by applying contentType to the notification at that
 * index. Indexes out of range throw.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

class NotificationContentTypeAt(
    private val contentType: (com.jalneto.madhurbazardgd8sara.data.model.NotificationItem) -> Any?,
    private val items: List<com.jalneto.madhurbazardgd8sara.data.model.NotificationItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let(contentType)
    }
}
