/*
 * Turns a list index into the key computed for that withdrawal transaction; an index outside items
 * throws.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import com.jalneto.madhurbazardgd8sara.data.model.WithdrawTransactionUI

class WithdrawHistoryKeyAt(
    val key: (WithdrawTransactionUI) -> Any,
    val items: List<WithdrawTransactionUI>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
