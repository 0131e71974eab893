package com.jalneto.madhurbazardgd8sara.ui.screens

class TimeBazarScreenTimeBazarScreenLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x2(
    val key: (String) -> Any,
    val items: List<String>
) : (Int) -> Any? {
    /**
     * Looks up the item's key by position. An index outside items throws.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
