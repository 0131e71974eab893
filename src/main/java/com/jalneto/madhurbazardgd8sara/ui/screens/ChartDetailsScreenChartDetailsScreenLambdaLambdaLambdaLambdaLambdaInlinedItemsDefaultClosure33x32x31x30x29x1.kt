package com.jalneto.madhurbazardgd8sara.ui.screens

/**
 * Key-less fallback that returns null for every item, whatever the item is.
 */
object ChartDetailsScreenChartDetailsScreenLambdaLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure33x32x31x30x29x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
