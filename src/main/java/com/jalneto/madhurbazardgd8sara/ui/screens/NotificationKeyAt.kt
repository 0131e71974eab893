/*
 * Turns a list index into the key that key computes for the notification at that index.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

class NotificationKeyAt(
    private val key: (com.jalneto.madhurbazardgd8sara.data.model.NotificationItem) -> Any,
    private val items: List<com.jalneto.madhurbazardgd8sara.data.model.NotificationItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return items[index].let(key)
    }
}
