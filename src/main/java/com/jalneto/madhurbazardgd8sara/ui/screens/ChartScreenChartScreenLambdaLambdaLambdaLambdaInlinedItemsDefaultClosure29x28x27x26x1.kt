package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Key-less fallback for grid items that always returns null.
 */
object ChartScreenChartScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure29x28x27x26x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
