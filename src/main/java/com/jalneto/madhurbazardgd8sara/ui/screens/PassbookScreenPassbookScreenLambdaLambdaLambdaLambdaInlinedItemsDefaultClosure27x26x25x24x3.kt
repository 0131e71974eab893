package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI

class PassbookScreenPassbookScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure27x26x25x24x3(
    private val contentType: (TransactionUI) -> Any?,
    private val items: List<TransactionUI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let(contentType)
    }
}
