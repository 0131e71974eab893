package com.jalneto.madhurbazardgd8sara.ui.screens

class TimeBazarScreenTimeBazarScreenLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x4(
    val contentType: (String) -> Any?,
    val items: List<String>
) : (Int) -> Any? {
    /**
     * Content type for the item at this index. An index past the end throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
