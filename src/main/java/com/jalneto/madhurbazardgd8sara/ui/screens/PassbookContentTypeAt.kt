/*
 * Gives the content type of the transaction at a list index by applying contentType to it.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.TransactionUI

class PassbookContentTypeAt(
    private val contentType: (TransactionUI) -> Any?,
    private val items: List<TransactionUI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index].let(contentType)
    }
}
