/*
 * Maps a list index to the content type of that withdrawal; the index must lie within items.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionUI

class WithdrawHistoryContentTypeAt(
    val contentType: (WithdrawTransactionUI) -> Any?,
    val items: List<WithdrawTransactionUI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
