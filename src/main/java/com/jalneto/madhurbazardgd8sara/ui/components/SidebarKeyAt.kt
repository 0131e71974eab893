package com.jalneto.madhurbazardgd8sara.ui.components


class SidebarKeyAt(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(integer: Int): Any? {
        // Passes the item at this index to the key function. The index must be within items.
        return key.invoke(items[integer])
    }
}
