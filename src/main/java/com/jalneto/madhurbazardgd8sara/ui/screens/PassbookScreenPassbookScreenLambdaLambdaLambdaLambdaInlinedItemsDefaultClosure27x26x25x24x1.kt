package com.jalneto.madhurbazardgd8sara.ui.screens

object PassbookScreenPassbookScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure27x26x25x24x1 : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
